// Stand-in for Material3's Text under the holder ChannelInputLambda uses.
package unnamed;

public final class TextViews {
    public static void text(String text, ChatRenderer modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, u34 style, qd1 composer, int changed, int changed1, int defaults) {
        z24.b(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
