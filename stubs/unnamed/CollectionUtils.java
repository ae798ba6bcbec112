// Stand-in for Kotlin stdlib collection functions (kotlin.collections.CollectionsKt) under an R8-merged name.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public class CollectionUtils {
    public static <T> List<T> toList(Iterable<? extends T> it) { return CollectionsKt.toList(it); }
    public static <T> Set<T> toSet(Iterable<? extends T> it) { return CollectionsKt.toSet(it); }
    public static int sizeOf(Iterable<?> it) { return CollectionsKt.collectionSizeOrDefault(it, 10); }
    public static <T> List<T> plus(Collection<? extends T> c, T element) { return CollectionsKt.plus(c, element); }
    public static <T> ArrayList<T> plus(Collection<? extends T> c, Iterable<? extends T> elements) { return (ArrayList<T>) CollectionsKt.plus(c, elements); }
    public static <T> List<T> newListBuilder() { return CollectionsKt.createListBuilder(); }
    public static <T> List<T> buildList(List<T> builder) { return CollectionsKt.build(builder); }
    public static <T> List<T> singletonList(T element) { return CollectionsKt.listOf(element); }
    public static <T> List<T> takeFirst(int n, Iterable<? extends T> it) { return CollectionsKt.take(it, n); }
    public static <T> T first(List<? extends T> list) { return CollectionsKt.first(list); }
    public static <T> T lastOrNull(List<? extends T> list) { return CollectionsKt.lastOrNull(list); }
}
