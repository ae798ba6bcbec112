// Stand-in for Compose's clickable (l) and kotlin's listOf (H) under an obfuscated holder name.
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class p7 {
    public static lf2 l(ChatRenderer modifier, boolean enabled, Object label, Function0 onClick, int defaults) {
        return ((lf2) modifier).c(new n61(n61.CLICK, onClick, (defaults & 1) != 0 || enabled));
    }

    public static List H(Object[] items) {
        return Arrays.asList(items);
    }

    public static Object o;
}
