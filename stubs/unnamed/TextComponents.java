// Stand-in for Material3's Text (plain and annotated) under the holder ChatUiKt uses.
package unnamed;

public final class TextComponents {
    public static void text(String text, ChatRenderer modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, u34 style, qd1 composer, int changed, int changed1, int defaults) {
        z24.b(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
                changed, changed1, defaults);
    }

    /** Text of an AnnotatedString; inline contents show as their alternate text. */
    public static void styledText(AnnotatedString text, ChatRenderer modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, Object onTextLayout, u34 style, qd1 composer, int changed, int changed1,
            int defaults) {
        z24.b(text.text, modifier, color, fontSize, null, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed,
                changed1, defaults);
    }
}
