// Stand-in for Material3's ScrollableTabRow (and Tab) under the holder ChatUiKt uses: tabs show as buttons in a scrolling row.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabRowHelper {
    public static void TabRow(int selectedTabIndex, ChatRenderer modifier, long containerColor, long contentColor, float edgePadding, Object indicator,
            Object divider, Function2 tabs, qd1 composer, int changed) {
        dy1.layout(composer, (modifier != null ? (lf2) modifier : if2.b).c(new n61(n61.SCROLL, null, true)), he3.a, () -> tabs.invoke(composer, 0));
    }

    /** One tab: a button with its text; the selected one is disabled. */
    public static void Tab(boolean selected, Function0 onClick, ChatRenderer modifier, boolean enabled, Function2 text, qd1 composer) {
        dy1.button(composer, onClick, modifier, enabled && !selected, () -> text.invoke(composer, 0));
    }
}
