// Stand-in for Kotlin's EmptyCoroutineContext under an obfuscated holder.
package unnamed;

public final class j01 {
    public static final kotlin.coroutines.CoroutineContext k = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
