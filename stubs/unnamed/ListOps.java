// Stand-in for the Kotlin stdlib's List.plus(element) under a renamed facade.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListOps {
    public static List append(List list, Object item) {
        return CollectionsKt.plus((java.util.Collection) list, item);
    }
}
