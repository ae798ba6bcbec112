// Stand-in for an obfuscated holder of Compose helpers: g Material3 AlertDialog (shown inline), G/F/D padding (passed over when shown).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class np {
    public static lf2 G(ChatRenderer modifier, float start, float top, float end, float bottom, int mask) {
        return (lf2) modifier;
    }

    public static lf2 F(ChatRenderer modifier, float horizontal, float vertical, int mask) {
        return (lf2) modifier;
    }

    public static lf2 D(ChatRenderer modifier, float all) {
        return (lf2) modifier;
    }

    /** The dialog's title, text and buttons in a column where it is composed; onDismissRequest is the host's back action. */
    public static void g(Function0 onDismissRequest, Function2 confirmButton, ChatRenderer modifier, Function2 dismissButton, Function2 title, Function2 text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties, qd1 composer, int changed, int defaults) {
        dy1.layout(composer, modifier, ra0.a, () -> {
            dy1.opt(composer, 1, title);
            dy1.opt(composer, 2, text);
            dy1.layout(composer, null, he3.a, () -> {
                dy1.opt(composer, 3, dismissButton);
                confirmButton.invoke(composer, 0);
            });
        });
    }
}
