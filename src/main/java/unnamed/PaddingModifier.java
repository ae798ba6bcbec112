/*
 * A layout modifier that measures its child inside constraints shrunk by the four padding values.
 * It then reports the child size plus padding, clamped to the original constraints.
 */
package unnamed;

public final class PaddingModifier extends ModifierNode implements LayoutNodeModifier {

	public float top;

	public float right;

	public float left;
	public float bottom;
	public boolean clipped;

    @Override
    public final MeasureOutcome measure(MeasuringScope $this$measure, MeasurableItem measurable, long constraints) {
        int leftPx = $this$measure.roundToPx(this.left);
        int horizontal = $this$measure.roundToPx(this.right) + leftPx;
        int topPx = $this$measure.roundToPx(this.top);
        int vertical = $this$measure.roundToPx(this.bottom) + topPx;
        // Padding is rounded to pixels per side before summing. For example, left 4 px and right 6
        // px reduce the width constraints by 10, and a 90 px child reports 100 if the constraints
        // allow it.
        PlaceableItem it = measurable.measure(ConstraintMath.offset(-horizontal, -vertical, constraints));
        int realWidthFinal = ConstraintMath.constrainWidth(it.width + horizontal, constraints);
        int realHeightFinal = ConstraintMath.constrainHeight(it.height + vertical, constraints);
        // The placement object holds this modifier and the measured child for the later placement
        // pass.
        TaggedLambda placement = new TaggedLambda(this, it, (byte) 28);
        return $this$measure.layout(realWidthFinal, realHeightFinal, EmptyMapSingleton.INSTANCE, placement);
    }
}
