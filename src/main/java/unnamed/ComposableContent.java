/*
 * Draws a toggle surface. Its container, content and border colors come from a ToggleColors set
 * and are picked by the enabled and checked flags held in final fields. Each invoke either draws
 * with those colors through ToggleSurface.draw or tells the composer to skip the group.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContent implements SuspendFunction2 {
    public final ToggleColors colors;

    public final boolean enabled;

    public final boolean checked;

    public final ChatEventHandler interactionSource;

    public final ChatLayout shape;

    public final float borderWidth;

    public final Padding border;

    public ComposableContent(ToggleColors colors, boolean enabled, boolean checked, ChatEventHandler interactionSource, ChatLayout shape, float borderWidth, Padding border) {
        this.colors = colors;
        this.enabled = enabled;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.border = border;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        qd1 composer = (qd1) obj;
        int intValue = ((Number) changed).intValue();
        // Passes bit 0 of changed, and whether its low two bits differ from 2, to shouldExecute. A
        // false answer skips drawing and jumps to the group end through skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ToggleColors toggleColors = this.colors;
            boolean enabled = this.enabled;
            boolean checked = this.checked;
            // For each of the three colors, disabled wins over checked. With enabled=false the
            // disabled colors are used whatever checked is. With enabled=true and checked=false
            // the unchecked colors are used.
            ToggleSurface.draw(this.interactionSource, this.shape, !enabled ? toggleColors.disabledContainerColor : !checked ? toggleColors.uncheckedContainerColor : toggleColors.checkedContainerColor, !enabled ? toggleColors.disabledContentColor : !checked ? toggleColors.uncheckedContentColor : toggleColors.checkedContentColor, !enabled ? toggleColors.disabledBorderColor : !checked ? toggleColors.uncheckedBorderColor : toggleColors.checkedBorderColor, this.borderWidth, this.border, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
