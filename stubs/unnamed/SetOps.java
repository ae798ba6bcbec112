// Stand-in for Kotlin stdlib set functions (kotlin.collections.SetsKt, CollectionsKt.union) under an R8-merged name.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public class SetOps {
    public static <T> LinkedHashSet<T> plus(Set<? extends T> set, Iterable<? extends T> elements) { return (LinkedHashSet<T>) SetsKt.plus(set, elements); }
    public static <T> Set<T> minus(Set<? extends T> set, Iterable<? extends T> elements) { return SetsKt.minus(set, elements); }
    public static <T> Set<T> without(Set<? extends T> set, T element) { return SetsKt.minus(set, element); }
    public static <T> Set<T> union(Iterable<? extends T> a, Iterable<? extends T> b) { return CollectionsKt.union(a, b); }
}
