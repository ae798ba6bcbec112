// Stand-in for the gesture listener GestureTracker gives its GestureDetector (reacts to nothing).
package unnamed;

import android.view.GestureDetector;

public class TrackerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Object tracker;

    public TrackerGestureListener(Object tracker) {
        this.tracker = tracker;
    }
}
