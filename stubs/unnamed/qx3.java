// Stand-in for Material3's Switch under an obfuscated holder name.
package unnamed;

public final class qx3 {
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, ChatRenderer modifier, boolean enabled, Object colors, qd1 composer, int changed,
            int defaults) {
        dy1.toggle(composer, modifier, checked, onCheckedChange, (defaults & 8) != 0 || enabled);
    }
}
