// Stand-in for Compose's LayoutModifier (measure(MeasureScope, Measurable, Constraints)).
package unnamed;

public interface MeasuringModifier {
    MeasureOutcome measure(MeasuringScope scope, MeasurableChild measurable, long constraints);
}
