// Stand-in for the Kotlin stdlib Intrinsics.areEqual and Result.throwOnFailure under an R8-merged name.
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public class KtChecks {
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
}
