/*
 * Stores the arguments of one chat render call so they can be replayed later as a two-argument
 * function. The constructor used sets mode: the ChatController form sets 1, and invoke then passes
 * everything to controller.render. The label-first form sets 0, and invoke passes everything to
 * ChatWidgetFactory.render. Several Object fields hold different types in each mode, so the casts
 * in invoke work only when mode matches how the fields were filled; obj is read as the qd1
 * argument and obj2 is ignored.
 */
package unnamed;

import kotlin.Unit;

public final class PipelineStep implements SuspendFunction2 {
    /**
     * Set only by the constructors; invoke treats 0 as the widget form and every other value as
     * the controller form.
     */
    public final byte mode;
    public final Object target;
    public final String label;
    /**
     * Holds the content function in mode 1 and the second ToggleHandler in mode 0.
     */
    public final Object callback;
    public final boolean enabled;
    public final boolean hideInput;
    public final ChatScrollState scrollState;
    public final ActionRepository repository;
    public final boolean isSending;
    // In mode 0 these five fields hold the renderer, layout, viewport, theme and style instead.
    public final Object header;
    public final Object emptyContent;
    public final Object dialogs;
    public final Object spacing;
    public final Object edgePadding;
    public final ChatEventHandler autoLoadEarlier;
    /**
     * In mode 1 it is merged into the changed flags; in mode 0 it goes to render as an ordinary
     * argument.
     */
    public final int flags;

    public PipelineStep(ChatController target, String label, SuspendFunction2 content, boolean enabled, boolean hideInput, ChatScrollState scrollState, ActionRepository repository, boolean isSending, SuspendFunction2 header, SuspendFunction2 emptyContent, SuspendFunction2 dialogs, ChatSpacing spacing, Padding edgePadding, ChatEventHandler autoLoadEarlier, int flags) {
        this.mode = 1;
        this.target = target;
        this.label = label;
        this.callback = content;
        this.enabled = enabled;
        this.hideInput = hideInput;
        this.scrollState = scrollState;
        this.repository = repository;
        this.isSending = isSending;
        this.header = header;
        this.emptyContent = emptyContent;
        this.dialogs = dialogs;
        this.spacing = spacing;
        this.edgePadding = edgePadding;
        this.autoLoadEarlier = autoLoadEarlier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ToggleHandler onToggle = (ToggleHandler) target;
                ChatRenderer chatRenderer = (ChatRenderer) header;
                ChatLayout chatLayout = (ChatLayout) emptyContent;
                ChatViewport chatViewport = (ChatViewport) dialogs;
                ChatTheme chatTheme = (ChatTheme) spacing;
                ToggleHandler secondHandler = (ToggleHandler) callback;
                ChatStyle chatStyle = (ChatStyle) edgePadding;
                qd1 composer = (qd1) obj;
                // Mode 0 always passes updateChangedFlags(1) and keeps flags in its own parameter
                // slot.
                int changed = Bits.updateChangedFlags(1);
                // isSending is turned back into an int, so a sendingFlag of 5 given to the
                // constructor arrives here as 1.
                ChatWidgetFactory.render(label, onToggle, chatRenderer, enabled, chatLayout, chatViewport, chatTheme, hideInput, flags, isSending ? 1 : 0, scrollState, secondHandler, repository, chatStyle, autoLoadEarlier, composer, changed);
                return unit;
            }
            default: {
                ChatController controller = (ChatController) target;
                SuspendFunction2 content = (SuspendFunction2) callback;
                SuspendFunction2 headerContent = (SuspendFunction2) header;
                SuspendFunction2 empty = (SuspendFunction2) emptyContent;
                SuspendFunction2 dialogContent = (SuspendFunction2) dialogs;
                ChatSpacing chatSpacing = (ChatSpacing) spacing;
                Padding padding = (Padding) edgePadding;
                qd1 composer = (qd1) obj;
                // Bit 0 is forced on before updateChangedFlags: flags 6 becomes 7.
                int changed = Bits.updateChangedFlags(this.flags | 1);
                controller.render(label, content, enabled, hideInput, scrollState, repository, isSending, headerContent, empty, dialogContent, chatSpacing, padding, autoLoadEarlier, composer, changed);
                return unit;
            }
        }
    }

    /**
     * Parameter order follows the label-first render call rather than the field order, and
     * isSending is derived from an int: any nonzero value counts as true.
     */
    public PipelineStep(String label, ToggleHandler target, ChatRenderer renderer, boolean enabled, ChatLayout layout, ChatViewport viewport, ChatTheme theme, boolean hideInput, int flags, int sendingFlag, ChatScrollState scrollState, ToggleHandler callback, ActionRepository repository, ChatStyle style, ChatEventHandler autoLoadEarlier, int defaultFlags) {
        this.mode = 0;
        this.label = label;
        this.target = target;
        this.header = renderer;
        this.enabled = enabled;
        this.emptyContent = layout;
        this.dialogs = viewport;
        this.spacing = theme;
        this.hideInput = hideInput;
        this.flags = flags;
        this.isSending = sendingFlag != 0;
        this.scrollState = scrollState;
        this.callback = callback;
        this.repository = repository;
        this.edgePadding = style;
        this.autoLoadEarlier = autoLoadEarlier;
    }
}
