// Stand-in for an unreached Compose composable under its obfuscated name (not rebuilt: it emits nothing).
package unnamed;

public final class bl0 {
    public static void d(t13 a, r64 b, kotlinx.coroutines.CoroutineScope scope, boolean flag, ok2 state, Object content, qd1 composer, int changed) {
    }
}
