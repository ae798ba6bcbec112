// Stand-in for an obfuscated holder: a caches Icons.Filled.Settings, b Material3's OutlinedTextField, K kotlinx's withTimeout.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class vv1 {
    public static hn1 a;

    public static void b(String value, Function1 onValueChange, ChatRenderer modifier, boolean enabled, Object textStyle, Function2 placeholder, Function2 label,
            Object leadingIcon, boolean isError, Object trailingIcon, Object visualTransformation, Object keyboardOptions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object shape, qd1 composer, int changed, int changed1, int defaults) {
        dy1.field(composer, modifier, value, onValueChange, enabled, placeholder != null ? placeholder : label);
    }

    public static Object K(long timeMillis, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeout(timeMillis, block, continuation);
    }
}
