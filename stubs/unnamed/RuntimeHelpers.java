// Stand-in for Compose's TextUnit pack(unitType, value) under an R8-merged name.
package unnamed;

public final class RuntimeHelpers {
    public static long textUnit(float value, long unitType) { return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL); }
    // fixups: kotlin stdlib and Compose facades under this holder
    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    public static void checkFunctionArity(int arity, Object block) { kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity); }
    public static ScreenContent rememberComposableLambda(int key, Object block, qd1 composer) { return sa4.B(key, block, composer); }
}
