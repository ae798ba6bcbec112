// Stand-in for the Kotlin stdlib equality and comparison helpers (Intrinsics, compareValues) under an R8-merged name.
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public class EqualityUtils {
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equal(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean g(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static int compareInts(int a, int b) { return Intrinsics.compare(a, b); }
    public static int compareStrings(String a, String b) { return ComparisonsKt.compareValues(a, b); }
    public static int checkRadix(int radix) { return CharsKt.checkRadix(radix); }
    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }

    // kflow
    public static kotlinx.coroutines.flow.Flow flow(Object block) { return kotlinx.coroutines.flow.FlowKt.flow((kotlin.jvm.functions.Function2) block); }

    // fixups
    /** Modifier.Node.isAttached for the focus comparator (KindComparator kind 0). */
    public static boolean isAttached(FocusEntity entity) { return entity != null; }
}
