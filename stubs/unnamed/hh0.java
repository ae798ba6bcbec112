// Stand-in for an unreached Compose composable under its obfuscated name (not rebuilt: it emits nothing).
package unnamed;

public final class hh0 {
    public static void c(String text, boolean flag, ch0 a, ChatRenderer modifier, zc1 content, PollSource onClick, qd1 composer, int changed) {
    }
}
