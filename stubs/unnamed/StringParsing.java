// Stand-in for Kotlin stdlib startsWith/toLongOrNull (kotlin.text.StringsKt) under an R8-merged name.
package unnamed;

import kotlin.text.StringsKt;

public class StringParsing {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }
    public static Long toLongOrNull(String s) { return StringsKt.toLongOrNull(s); }
}
