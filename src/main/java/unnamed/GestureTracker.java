/*
 * Tracker with two setups. One wraps a GestureTarget and feeds a GestureDetector whose listener
 * points back to this tracker; the other holds an array of SlotEntry of the given size.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureTracker {
    public final Object target;

    public Object gestureDetector;

    public int state;
    public boolean dragging;

    public GestureTracker(Context context, GestureTarget gestureTarget) {
        this.target = gestureTarget;
        this.state = 0;
        this.gestureDetector = new GestureDetector(context, new TrackerGestureListener(this));
    }

    public GestureTracker(int size) {
        this.target = new SlotEntry[size];
        this.dragging = false;
    }
}
