// Stand-in for a renamed facade of Guava Strings.lenientFormat and Compose's lerp(float).
package unnamed;

public final class CommonUtil {
    public static float lerp(float start, float stop, float fraction) { return (1 - fraction) * start + fraction * stop; }

    public static String format(String template, Object... args) { return com.google.common.base.Strings.lenientFormat(template, args); }
}
