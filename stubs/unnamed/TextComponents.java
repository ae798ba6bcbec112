// Stand-in for Material3's Text (plain and annotated) under the holder ChatUiKt uses.
package unnamed;

public final class TextComponents {
    public static void text(String text, ChatRenderer modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, u34 style, qd1 composer, int changed, int changed1, int defaults) {
        z24.b(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
                changed, changed1, defaults);
    }

    /**
     * Text of an AnnotatedString, in a row with the inline contents it places: the text (inline contents read there as their
     * alternate text), then each content that inlineContent holds for a placeholder, composed as Compose composes it in its place.
     */
    public static void styledText(AnnotatedString text, ChatRenderer modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, Object onTextLayout, u34 style, qd1 composer, int changed, int changed1,
            int defaults) {
        dy1.layout(composer, null, he3.a, () -> {
            z24.b(text.text, modifier, color, fontSize, null, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed,
                    changed1, defaults);
            for (be range : text.ranges) {
                Object content = inlineContent == null || !range.tag.endsWith("inlineContent") ? null : inlineContent.get(range.item);
                composer.startMovableGroup(-1, range.item + ":" + range.start);
                if (content instanceof PlaceholderContent) {
                    ((PlaceholderContent) content).children.invoke(text.text.substring(range.start, range.end), composer, 0);
                }
                composer.p(false);
            }
        });
    }
}
