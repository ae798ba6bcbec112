// Stand-in for Compose's LayoutModifierNode (measure(MeasureScope, Measurable, Constraints)).
package unnamed;

public interface LayoutNodeModifier {
    MeasureOutcome measure(MeasuringScope scope, MeasurableItem measurable, long constraints);
}
