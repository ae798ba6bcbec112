// Stand-in for Kotlin stdlib EmptyList (emptyList()) under an R8-merged name.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class EmptyListHolder {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
