// Stand-in for an R8-merged facade under a renamed name; its members come from other domains (sections below).
package unnamed;

public final class CoroutineIntrinsics {
    // libs
    /** NotificationCompat's limitCharSequenceLength: at most 5120 chars. */
    public static CharSequence wrap(CharSequence text) { return text == null || text.length() <= 5120 ? text : text.subSequence(0, 5120); }

    // model
    /** Whether a Kick or Twitch channel names a chat to follow (TransformOperation mode 0). */
    public static boolean matches(StreamItem item) { return !kotlin.text.StringsKt.isBlank(item.handle); }

    // compose
    /** Material3's OutlinedTextField (ChannelInputLambda). */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, ChatRenderer modifier, boolean enabled, Object readOnly, u34 textStyle,
            kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, qd1 composer, int changed, int changed1,
            int defaults) {
        dy1.field(composer, modifier, value, onValueChange, (defaults & 8) != 0 || enabled, label != null ? label : placeholder);
    }

    /** Coil's AsyncImage (RenderCall): images are not drawn here, so a node described by its content description. */
    public static void render(CacheKey model, String contentDescription, ChatRenderer modifier, ToggleHandler transform, ToggleHandler onState,
            RenderStyle alignment, RenderLayout contentScale, Object filter, qd1 composer, int changed, int changed1) {
        dy1.icon(composer, modifier, null, contentDescription);
    }
}
