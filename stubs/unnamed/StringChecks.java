// Stand-in for Kotlin stdlib String.startsWith (kotlin.text.StringsKt) under an R8-merged name.
package unnamed;

import kotlin.text.StringsKt;

public class StringChecks {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }
}
