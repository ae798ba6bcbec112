// Stand-in for Compose's FontScaleConverterFactory.forScale: no non-linear table here, so callers scale linearly.
package unnamed;

public final class FontScaleTables {
    public static FloatTransform forScale(float fontScale) { return null; }
}
