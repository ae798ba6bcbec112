// Stand-in for the Kotlin stdlib Intrinsics helpers under an R8-merged name.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class KotlinChecks {
    public static boolean valuesEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
}
