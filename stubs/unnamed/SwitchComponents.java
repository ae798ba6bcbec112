// Stand-in for Material3's DropdownMenu and DropdownMenuItem under the holder ChatUiKt uses: the menu's items show while it is expanded.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchComponents {
    public static void dropdown(boolean expanded, Function0 onDismissRequest, ChatRenderer modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, Function3 content, qd1 composer, int changed) {
        composer.W(-1497432591);
        if (expanded) dy1.layout(composer, modifier, ra0.a, () -> content.invoke(c91.a, composer, 0));
        composer.p(false);
    }

    /** One menu item: a button with its text. */
    public static void item(Function2 text, Function0 onClick, ChatRenderer modifier, qd1 composer) {
        dy1.button(composer, onClick, modifier, true, () -> text.invoke(composer, 0));
    }
}
