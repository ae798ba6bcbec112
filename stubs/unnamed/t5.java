// Stand-in for Compose's AnchoredDraggableState under its obfuscated name: g the current value, h the target, k the value being dragged to, i the offset, d() the anchors.
package unnamed;

public class t5 {
    public final zu2 g, h, k;
    public final Offset i = new Offset();
    public i82 anchors = new i82();

    /** The drag offset; NaN until the anchors are known. */
    public static final class Offset {
        public float value = Float.NaN;

        public float g() {
            return value;
        }
    }

    public t5(Object initialValue) {
        g = new zu2(initialValue);
        h = new zu2(initialValue);
        k = new zu2(null);
    }

    public i82 d() {
        return anchors;
    }

    /** The value an offset settles to: the closest anchor in the direction of travel. */
    public Object c(float offset, float velocity, Object currentValue) {
        Object v = anchors.b(offset, velocity >= 0);
        return v != null ? v : currentValue;
    }
}
