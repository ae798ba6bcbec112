// Stand-in for Material3's SheetState: its anchored state holds the current SheetPosition.
package unnamed;

public final class SheetController {
    public ScrollMetrics primaryMetrics, secondaryMetrics, baseMetrics;
    public final Anchored anchoredState;

    public SheetController(PollSource positionalThreshold, PollSource velocityThreshold, SheetPosition initialValue, ToggleHandler confirmValueChange) {
        anchoredState = new Anchored(initialValue);
    }

    /** AnchoredDraggableState: the current value and the anchors laid out so far (none here). */
    public static final class Anchored {
        public final ok2 currentValue;
        private final Anchors anchors = new Anchors();

        Anchored(Object initialValue) {
            currentValue = new ok2(initialValue);
        }

        public Anchors anchors() {
            return anchors;
        }
    }

    public static final class Anchors {
        public final java.util.Map<Object, Float> positions = new java.util.HashMap<>();
    }
}
