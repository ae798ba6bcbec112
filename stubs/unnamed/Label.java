// Stand-in for a library item ordered by its label text (KindComparator's default kind).
package unnamed;

public class Label {
    public String label;

    // compose
    /** Material3's Text under the holder ComposeBlock uses (z24.b is it). */
    public static void text(String text, ChatRenderer modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, u34 style, qd1 composer, int changed, int changed1, int defaults) {
        z24.b(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
