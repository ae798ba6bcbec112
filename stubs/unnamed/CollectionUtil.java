// Stand-in for Kotlin stdlib firstOrNull/drop(1) (kotlin.collections.CollectionsKt) under an R8-merged name.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class CollectionUtil {
    public static <T> T firstOrNull(List<T> list) { return CollectionsKt.firstOrNull(list); }
    public static <T> List<T> tail(List<T> list) { return CollectionsKt.drop(list, 1); }
}
