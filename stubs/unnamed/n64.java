// Stand-in for an unreached Compose composable under its obfuscated name (not rebuilt: it emits nothing).
package unnamed;

public final class n64 {
    public static void b(t13 a, Object content, r64 b, ChatRenderer modifier, boolean flag, Object content2, qd1 composer, int changed) {
    }
}
