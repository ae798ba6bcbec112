// Stand-in for Compose's Measurable as the text-field scroll modifier names it.
package unnamed;

public interface MeasurableChild {
    int maxIntrinsicWidth(int height);

    PlacedChild measure(long constraints);
}
