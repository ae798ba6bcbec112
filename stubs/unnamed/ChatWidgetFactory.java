// Stand-in for an unreached composable under a renamed name (PipelineStep mode 0; not rebuilt: it emits nothing).
package unnamed;

public final class ChatWidgetFactory {
    public static void render(String value, ToggleHandler onValueChange, ChatRenderer modifier, boolean enabled, ChatLayout textStyle, ChatViewport a, ChatTheme b, boolean flag, int flags, int sending,
            ChatScrollState scrollState, ToggleHandler callback, ActionRepository repository, ChatStyle style, Object content, qd1 composer, int changed) {
    }
}
