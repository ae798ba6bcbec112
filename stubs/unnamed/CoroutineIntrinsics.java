// Stand-in for an R8-merged facade under a renamed name; its members come from other domains (sections below).
package unnamed;

public final class CoroutineIntrinsics {
    // libs

    // model

    // compose
    /** Material3's OutlinedTextField (ChannelInputLambda). */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, ChatRenderer modifier, boolean enabled, Object readOnly, u34 textStyle,
            kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, qd1 composer, int changed, int changed1,
            int defaults) {
        dy1.field(composer, modifier, value, onValueChange, (defaults & 8) != 0 || enabled, label != null ? label : placeholder);
    }
}
