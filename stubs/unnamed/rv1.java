// Stand-in: kotlin's Result.throwOnFailure under its obfuscated name (S).
package unnamed;

public final class rv1 {
    public static void S(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
