// Stand-in for Kotlin stdlib list functions (kotlin.collections.CollectionsKt) under an R8-merged name; the int after the arguments of joinToString is the $default mask (bits 1..32: separator, prefix, postfix, limit, truncated, transform defaulted).
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class Lists2 {
    public static <T> boolean contains(Iterable<? extends T> it, T element) { return CollectionsKt.contains(it, element); }
    public static <T> T first(List<? extends T> list) { return CollectionsKt.first(list); }
    public static <T> T last(List<? extends T> list) { return CollectionsKt.last(list); }
    public static <T> T lastOrNull(List<? extends T> list) { return CollectionsKt.lastOrNull(list); }
    public static <T> List<T> toList(Iterable<? extends T> it) { return CollectionsKt.toList(it); }
    public static <T> List<T> plus(Collection<? extends T> c, Iterable<? extends T> elements) { return CollectionsKt.plus(c, elements); }
    public static <T> List<T> sortedWith(Comparator<? super T> comparator, Iterable<? extends T> it) { return CollectionsKt.sortedWith(it, comparator); }
    public static <T> String joinToString(Iterable<? extends T> it, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(it, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
