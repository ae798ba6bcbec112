// Stand-in for Kotlin stdlib listOf(element) (kotlin.collections.CollectionsKt) under an R8-merged name.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class ListUtils {
    public static <T> List<T> listOf(T element) { return CollectionsKt.listOf(element); }
}
