// Stand-in for Kotlin stdlib set functions (kotlin.collections.SetsKt, CollectionsKt.intersect) under an R8-merged name.
package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public class SetUtils {
    public static <T> Set<T> plus(Set<? extends T> set, T element) { return SetsKt.plus(set, element); }
    public static <T> Set<T> intersect(Iterable<? extends T> a, Iterable<? extends T> b) { return CollectionsKt.intersect(a, b); }
}
