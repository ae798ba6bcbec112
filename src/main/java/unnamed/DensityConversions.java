/*
 * Converts between pixel, dp and sp values using two numbers the implementer supplies, a density
 * and a font scale; the other methods build on dpToPx and pxToDp. At a font scale of 1.03 or more,
 * sp scaling uses a FontScaleTables transform when one is found and otherwise multiplies linearly.
 */
package unnamed;

public interface DensityConversions {
    default int roundSpToPx(long j) {
        // sp returns density times the font-scaled value, so with density 2 and font scale 1, 10sp
        // rounds to 20 pixels.
        return Math.round(sp(j));
    }

    default float spToPx(long j) {
        // 4294967296L is the Sp unit type
        if (!TextUnitTypes.equal(TextUnits.typeOf(j), 4294967296L)) {
            ArgumentChecks.reportIllegalArgument("Only Sp can convert to Px");
        }
        if (getFontScale() >= 1.03f) {
            FloatTransform transform = FontScaleTables.forScale(getFontScale());
            if (transform == null) {
                return TextUnits.valueOf(j) * getFontScale();
            }
            return transform.apply(TextUnits.valueOf(j));
        }
        return TextUnits.valueOf(j) * getFontScale();
    }

    default int roundToPx(float f) {
        float dpToPx = dpToPx(f);
        // An infinite result returns Integer.MAX_VALUE instead of being rounded.
        if (Float.isInfinite(dpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(dpToPx);
    }

    default long toPxSize(long j) {
        // 9205357640488583168L marks an unspecified size
        if (j != 9205357640488583168L) {
            float width = dpToPx(DpSizes.width(j));
            float height = dpToPx(DpSizes.height(j));
            // Packs width into the high 32 bits and height into the low 32. The mask stops a
            // negative height's sign-extended bits from overwriting the width.
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }

    default float sp(long j) {
        if (!TextUnitTypes.equal(TextUnits.typeOf(j), 4294967296L)) {
            ArgumentChecks.reportIllegalArgument("Only Sp can convert to Px");
        }
        return dpToPx(spToPx(j));
    }

    default float dp(int i) {
        return i / getDensity();
    }

    default long pxToSpPacked(float f) {
        return pxToSp(pxToDp(f));
    }

    default long pxToSp(float f) {
        if (getFontScale() >= 1.03f) {
            FloatTransform transform = FontScaleTables.forScale(getFontScale());
            // Inverse of spToPx: it uses the table transform's inverse when one exists and
            // otherwise divides by the font scale.
            return RuntimeHelpers.textUnit(transform != null ? transform.inverse(f) : f / getFontScale(), 4294967296L);
        }
        return RuntimeHelpers.textUnit(f / getFontScale(), 4294967296L);
    }

    default long toDpSize(long j) {
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        // Unpacks width from the high 32 bits and height from the low 32, divides each by the
        // density and packs the pair again.
        return AppUtils.packFloats(pxToDp(Float.intBitsToFloat((int) (j >> 32))), pxToDp(Float.intBitsToFloat((int) (j & 4294967295L))));
    }

    float getDensity();

    float getFontScale();

    default float pxToDp(float f) {
        return f / getDensity();
    }

    default float dpToPx(float f) {
        return getDensity() * f;
    }
}
