// Stand-in for Kotlin stdlib kotlin.text.StringsKt under its obfuscated name.
package unnamed;

import kotlin.text.StringsKt;

public class uu3 {
    public static boolean T(CharSequence s) { return StringsKt.isBlank(s); }
    public static String i0(int n, String s) { return StringsKt.take(s, n); }
    public static CharSequence j0(CharSequence s) { return StringsKt.trim(s); }
}
