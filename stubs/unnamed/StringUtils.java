// Stand-in for R8-outlined string building and hash folding helpers, and kotlin.text.StringsKt.isBlank, under an R8-merged name.
package unnamed;

import kotlin.text.StringsKt;

public class StringUtils {
    public static int[] intKeys(int... keys) { return keys; }
    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }
    public static String concat(String a, String b, String c) { return a + b + c; }
    public static String concat(long value, String prefix) { return prefix + value; }
    public static String concat3(String a, String b, String c) { return a + b + c; }
    public static String concat5(String a, String b, String c, String d, String e) { return a + b + c + d + e; }
    public static String join(String a, String b, String c) { return a + b + c; }
    public static String h(int value, String prefix) { return prefix + value; }
    public static String prefixedId(long id, String prefix) { return prefix + id; }
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
    public static StringBuilder open(String a, String b, String c, String d, String e) { return builderOf(a, b, c, d, e); }
    public static int combine(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static int combineHash(float value, int acc, int factor) { return (acc + Float.hashCode(value)) * factor; }
    public static int mixHash(float value, int acc, int factor) { return (acc + Float.hashCode(value)) * factor; }
    // proto: the R8 switch map on ProtoSyntax in the schema lookup (1 = PROTO3, the only case it names)
    public static int ordinalOf(com.google.protobuf.ProtoSyntax syntax) { return syntax == com.google.protobuf.ProtoSyntax.PROTO3 ? 1 : 0; }
}
