// Stand-in for Compose's TextStyle under the name ChatUiKt uses: its span style and paragraph style (u34 sees its colour and size).
package unnamed;

public final class ChatLayout extends u34 {
    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;
    /** TextStyle.platformStyle (none here). */
    public Frame direction;

    public ChatLayout(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle.style.color(), spanStyle.fontSize, spanStyle.fontWeight);
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    static ChatLayout of(float sizeSp) {
        long size = 0x100000000L | (Float.floatToRawIntBits(sizeSp) & 0xffffffffL);
        return new ChatLayout(new SpanStyle(ca0.g, size, null, null, null, null, null, 0L, null, null, null, ca0.g, null, null, (PlatformSpanStyle) null),
                new ParagraphStyle(0L));
    }

    /** TextStyle.copy (Kotlin default-argument mask: bit 0 keeps the colour, 1 the size, 2 the weight, 17 the line height). */
    public static ChatLayout copy(ChatLayout style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing, long lineHeight,
            Object textAlign, int mask) {
        SpanStyle s = style.spanStyle;
        SpanStyle merged = new SpanStyle((mask & 1) != 0 ? s.style.color() : color, (mask & 2) != 0 ? s.fontSize : fontSize,
                (mask & 4) != 0 ? s.fontWeight : fontWeight, s.fontStyle, s.fontSynthesis, s.fontFamily, s.fontFeatureSettings, s.letterSpacing,
                s.baselineShift, s.textGeometricTransform, s.localeList, s.background, s.textDecoration, s.shadow, s.platformStyle);
        return new ChatLayout(merged, new ParagraphStyle((mask & 0x20000) != 0 ? style.paragraphStyle.lineHeight : lineHeight));
    }
}
