// Stand-in for Kotlin stdlib text functions (kotlin.text.StringsKt) under an R8-merged name; the int after the arguments of indexOf is the $default mask (bit 2: startIndex, bit 4: ignoreCase defaulted).
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public class StringUtil {
    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }
    public static boolean isNullOrBlank(CharSequence s) { return s == null || StringsKt.isBlank(s); }
    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }
    public static CharSequence trimmed(CharSequence s) { return StringsKt.trim(s); }
    public static CharSequence trimStart(CharSequence s) { return StringsKt.trimStart(s); }
    public static CharSequence trimEnd(CharSequence s) { return StringsKt.trimEnd(s); }
    public static String take(int n, String s) { return StringsKt.take(s, n); }
    public static String truncate(int n, String s) { return StringsKt.take(s, n); }
    public static String firstNChars(int n, String s) { return StringsKt.take(s, n); }
    public static String padStart(int length, String s) { return StringsKt.padStart(s, length, '0'); }
    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }
    public static boolean contains(CharSequence s, char c) { return StringsKt.contains(s, c, false); }
    public static boolean containsChar(CharSequence s, char c) { return StringsKt.contains(s, c, false); }
    public static int indexOf(CharSequence s, char c, int startIndex, int mask) { return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false); }
    public static int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) { return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase); }
    public static int indexOfString(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) { return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase); }
    public static boolean startsWith(CharSequence s, char c) { return StringsKt.startsWith(s, c, false); }
    public static String removePrefix(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }
    public static String stripPrefix(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }
    public static String substringBefore(String s, char delimiter, String missing) { return StringsKt.substringBefore(s, delimiter, missing); }
    public static List<String> split(CharSequence s, char[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }
    public static List<String> splitByChars(CharSequence s, char[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }
    public static List<String> splitByStrings(CharSequence s, String[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }
}
