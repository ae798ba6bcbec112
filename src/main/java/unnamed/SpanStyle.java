/*
 * Immutable set of sixteen text styling attributes with value equality. Equality is split into two
 * checks: hasSameFontAttributes covers twelve fields, hasSameDecorationAttributes covers the other
 * four, and equals requires both. mergeWith passes this style and the other style's values to
 * SpanStyles.merge. The two shorter constructors fill in defaults and chain to the full one, which
 * only assigns fields.
 */
package unnamed;

public final class SpanStyle implements AnnotationMarker {
    /**
     * Supplies color, brush and alpha. hashCode, toString and mergeWith call it without a null
     * check, so it must be set.
     */
    public final ForegroundStyle style;
    /**
     * fontSize and letterSpacing are packed text-unit values, compared with TextUnits.equal rather
     * than field by field.
     */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final FontFamilyValue fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShiftValue baselineShift;
    public final GeometricTransform textGeometricTransform;
    public final LocaleListValue localeList;
    /**
     * A packed color, compared with UnsignedLongs.equal and printed through ColorUtils.format.
     */
    public final long background;
    public final TextDecorationValue textDecoration;
    public final ShadowValue shadow;
    public final PlatformSpanStyle platformStyle;
    public final DrawStyleValue drawStyle;

    public final boolean hasSameFontAttributes(SpanStyle other) {
        // The same instance returns true at once; otherwise other must be non-null, because its
        // fields are read directly.
        if (this == other) {
            return true;
        }
        // Despite the name, this also covers background, locale list, baseline shift, geometric
        // transform and platform style, that is, every field except style, textDecoration, shadow
        // and drawStyle.
        return TextUnits.equal(fontSize, other.fontSize)
            && EqualityUtils.areEqual(fontWeight, other.fontWeight)
            && EqualityUtils.areEqual(fontStyle, other.fontStyle)
            && EqualityUtils.areEqual(fontSynthesis, other.fontSynthesis)
            && EqualityUtils.areEqual(fontFamily, other.fontFamily)
            && EqualityUtils.areEqual(fontFeatureSettings, other.fontFeatureSettings)
            && TextUnits.equal(letterSpacing, other.letterSpacing)
            && EqualityUtils.areEqual(baselineShift, other.baselineShift)
            && EqualityUtils.areEqual(textGeometricTransform, other.textGeometricTransform)
            && EqualityUtils.areEqual(localeList, other.localeList)
            && UnsignedLongs.equal(background, other.background)
            && EqualityUtils.areEqual(platformStyle, other.platformStyle);
    }

    public final boolean hasSameDecorationAttributes(SpanStyle other) {
        // Covers the four fields hasSameFontAttributes skips. There is no identity shortcut, and a
        // null other throws.
        return EqualityUtils.areEqual(style, other.style)
            && EqualityUtils.areEqual(textDecoration, other.textDecoration)
            && EqualityUtils.areEqual(shadow, other.shadow)
            && EqualityUtils.areEqual(drawStyle, other.drawStyle);
    }

    public final SpanStyle mergeWith(SpanStyle other) {
        // A null other returns this same instance rather than a copy.
        if (other == null) {
            return this;
        }
        ForegroundStyle otherStyle = other.style;
        // The other style's foreground is split into color, brush and alpha; SpanStyles.merge
        // decides which values take precedence over this style's.
        return SpanStyles.merge(
            this,
            otherStyle.color(),
            otherStyle.brush(),
            otherStyle.alpha(),
            other.fontSize,
            other.fontWeight,
            other.fontStyle,
            other.fontSynthesis,
            other.fontFamily,
            other.fontFeatureSettings,
            other.letterSpacing,
            other.baselineShift,
            other.textGeometricTransform,
            other.localeList,
            other.background,
            other.textDecoration,
            other.shadow,
            other.platformStyle,
            other.drawStyle
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both checks are needed, because together they compare all sixteen fields.
        return obj instanceof SpanStyle
            && hasSameFontAttributes((SpanStyle) obj)
            && hasSameDecorationAttributes((SpanStyle) obj);
    }

    @Override
    public final int hashCode() {
        ForegroundStyle style = this.style;
        // Each step adds one field's hash and multiplies by 31, with a null field adding 0.
        // Several fields contribute an inner value (weight, value, multiplier, locales or mask)
        // rather than their own hashCode.
        int result = Long.hashCode(style.color()) * 31;
        BrushStyle brush = style.brush();
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = (Float.hashCode(style.alpha()) + result) * 31;
        // The long values fontSize, letterSpacing and background are folded in through
        // HashMath.combine instead of the add-and-multiply step.
        result = HashMath.combine(result, 31, fontSize);
        FontWeight fontWeight = this.fontWeight;
        result = (result + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        FontStyleValue fontStyle = this.fontStyle;
        result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        FontSynthesisValue fontSynthesis = this.fontSynthesis;
        result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        FontFamilyValue fontFamily = this.fontFamily;
        result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String fontFeatureSettings = this.fontFeatureSettings;
        // fontFeatureSettings is added and multiplied before letterSpacing is combined, so the
        // order of these steps fixes the resulting hash.
        result = HashMath.combine((result + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31, 31, letterSpacing);
        BaselineShiftValue baselineShift = this.baselineShift;
        result = (result + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        GeometricTransform textGeometricTransform = this.textGeometricTransform;
        result = (result + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        LocaleListValue localeList = this.localeList;
        // Only the locales inside localeList are hashed, so two lists holding equal locales hash
        // alike.
        result = HashMath.combine((result + (localeList != null ? localeList.locales.hashCode() : 0)) * 31, 31, background);
        TextDecorationValue textDecoration = this.textDecoration;
        result = (result + (textDecoration != null ? textDecoration.mask : 0)) * 31;
        ShadowValue shadow = this.shadow;
        result = (result + (shadow != null ? shadow.hashCode() : 0)) * 31;
        PlatformSpanStyle platformStyle = this.platformStyle;
        result = (result + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        DrawStyleValue drawStyle = this.drawStyle;
        return result + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Colors and text units go through ColorUtils and TextUnits so that they print formatted
        // rather than as raw longs.
        String colorText = ColorUtils.format(style.color());
        BrushStyle brush = style.brush();
        float alpha = style.alpha();
        String fontSizeText = TextUnits.format(fontSize);
        String letterSpacingText = TextUnits.format(letterSpacing);
        String backgroundText = ColorUtils.format(background);
        // The other fields print through their own toString, and null ones appear as "null".
        return "SpanStyle(color=" + colorText
            + ", brush=" + brush
            + ", alpha=" + alpha
            + ", fontSize=" + fontSizeText
            + ", fontWeight=" + fontWeight
            + ", fontStyle=" + fontStyle
            + ", fontSynthesis=" + fontSynthesis
            + ", fontFamily=" + fontFamily
            + ", fontFeatureSettings=" + fontFeatureSettings
            + ", letterSpacing=" + letterSpacingText
            + ", baselineShift=" + baselineShift
            + ", textGeometricTransform=" + textGeometricTransform
            + ", localeList=" + localeList
            + ", background=" + backgroundText
            + ", textDecoration=" + textDecoration
            + ", shadow=" + shadow
            + ", platformStyle=" + platformStyle
            + ", drawStyle=" + drawStyle
            + ')';
    }

    /**
     * Assigns every argument as given, with no validation.
     */
    public SpanStyle(ForegroundStyle style, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleListValue localeList, long background, TextDecorationValue textDecoration, ShadowValue shadow, PlatformSpanStyle platformStyle, DrawStyleValue drawStyle) {
        this.style = style;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    // Each bit of mask selects the default value for the matching parameter.
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleListValue localeList, long background, TextDecorationValue textDecoration, ShadowValue shadow, int mask) {
        // For example, mask 3 replaces color with ColorUtils.UNSPECIFIED and fontSize with
        // TextUnits.UNSPECIFIED and keeps the rest; bit 8192 covers shadow. platformStyle is
        // always passed as null.
        this((mask & 1) != 0 ? ColorUtils.UNSPECIFIED : color, (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize, (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle, (mask & 16) != 0 ? null : fontSynthesis, (mask & 32) != 0 ? null : fontFamily, (mask & 64) != 0 ? null : fontFeatureSettings, (mask & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing, (mask & 256) != 0 ? null : baselineShift, (mask & 512) != 0 ? null : textGeometricTransform, (mask & 1024) != 0 ? null : localeList, (mask & 2048) != 0 ? ColorUtils.UNSPECIFIED : background, (mask & 4096) != 0 ? null : textDecoration, (mask & 8192) != 0 ? null : shadow, null);
    }

    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleListValue localeList, long background, TextDecorationValue textDecoration, ShadowValue shadow, PlatformSpanStyle platformStyle) {
        // A color of 16L becomes UnspecifiedStyle.INSTANCE and any other color a SolidColorStyle.
        // drawStyle is always null on this path.
        this(color != 16L ? new SolidColorStyle(color) : UnspecifiedStyle.INSTANCE, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }
}
