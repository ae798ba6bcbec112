/*
 * Two-argument function that turns a DensityScope and a Float into a Float through
 * CommonUtils.pickExtremeValue over the stored weights. Mode 0 passes false as the flag and every
 * other mode passes true.
 */
package unnamed;

public final class WeightedScorer implements SuspendFunction2 {

    public final byte mode;
    public final DimensionValue[] weights;

    public WeightedScorer(DimensionValue[] weights, byte mode) {
        this.mode = mode;
        this.weights = weights;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte mode = this.mode;
        DimensionValue[] weights = this.weights;
        DensityScope input = (DensityScope) first;
        // The second argument must be a Float; null fails on unboxing.
        float value = ((Float) second).floatValue();
        switch (mode) {
            case 0:
                return Float.valueOf(CommonUtils.pickExtremeValue(input, false, weights, value));
            default:
                return Float.valueOf(CommonUtils.pickExtremeValue(input, true, weights, value));
        }
    }
}
