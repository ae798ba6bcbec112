// Stand-in for Compose's Measurable as the padding node names it.
package unnamed;

public interface MeasurableItem extends MeasurableChild {
    @Override
    PlaceableItem measure(long constraints);
}
