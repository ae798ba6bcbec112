// Stand-in for Kotlin stdlib collection functions (kotlin.collections.CollectionsKt) under an R8-merged name.
package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class CollectionHelpers {
    public static <T> T first(List<? extends T> list) { return CollectionsKt.first(list); }
    public static <T> List<T> listOf(T element) { return CollectionsKt.listOf(element); }
    public static int sizeOrDefault(Iterable<?> it) { return CollectionsKt.collectionSizeOrDefault(it, 10); }
    public static <T> List<T> sortedWith(Comparator<? super T> comparator, Iterable<? extends T> it) { return CollectionsKt.sortedWith(it, comparator); }
}
