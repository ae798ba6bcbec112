// Stand-in for R8-outlined hash folding and message building helpers under an R8-merged name.
package unnamed;

public class HashUtil {
    public static int combine(int acc, int factor, boolean value) { return (acc + Boolean.hashCode(value)) * factor; }
    public static int combine(int acc, int factor, String value) { return (acc + value.hashCode()) * factor; }
    public static int mixBoolean(int acc, int factor, boolean value) { return (acc + Boolean.hashCode(value)) * factor; }
    public static String wrapInt(int value, String prefix, String suffix) { return prefix + value + suffix; }
    public static String formatValue(int value, String prefix, String suffix) { return prefix + value + suffix; }
    public static String format(int value, String prefix, String suffix) { return prefix + value + suffix; }
    public static StringBuilder indexMessage(int index, String prefix, String middle) { return new StringBuilder(prefix).append(index).append(middle); }
}
