// Stand-in: kotlin's Result.throwOnFailure under another facade name.
package unnamed;

public final class Results {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
