// Stand-in for Compose's Measurable (a layout child with its parent data).
package unnamed;

public interface LayoutChild {
    Object getData();

    // compose
    /** Measurable.measure: measuring is not rebuilt, so a child measures as empty. */
    default MeasuredItem measure(long constraints) { return new MeasuredItem(0, 0); }
}
