package unnamed;

/** SpanStyle.merge's field-by-field merge: each specified field of the other style replaces this one's. */
public final class SpanStyles {
    public static SpanStyle merge(SpanStyle s, long color, BrushStyle brush, float alpha, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle,
            FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift,
            GeometricTransform transform, LocaleListValue localeList, long background, TextDecorationValue decoration, ShadowValue shadow,
            PlatformSpanStyle platformStyle, DrawStyleValue drawStyle) {
        ForegroundStyle style = color != ColorUtils.UNSPECIFIED ? new SolidColorStyle(color) : s.style;
        return new SpanStyle(style, fontSize != TextUnits.UNSPECIFIED ? fontSize : s.fontSize, fontWeight != null ? fontWeight : s.fontWeight,
                fontStyle != null ? fontStyle : s.fontStyle, fontSynthesis != null ? fontSynthesis : s.fontSynthesis, fontFamily != null ? fontFamily : s.fontFamily,
                fontFeatureSettings != null ? fontFeatureSettings : s.fontFeatureSettings, letterSpacing != TextUnits.UNSPECIFIED ? letterSpacing : s.letterSpacing,
                baselineShift != null ? baselineShift : s.baselineShift, transform != null ? transform : s.textGeometricTransform,
                localeList != null ? localeList : s.localeList, background != ColorUtils.UNSPECIFIED ? background : s.background,
                decoration != null ? decoration : s.textDecoration, shadow != null ? shadow : s.shadow, platformStyle != null ? platformStyle : s.platformStyle,
                drawStyle != null ? drawStyle : s.drawStyle);
    }
}
