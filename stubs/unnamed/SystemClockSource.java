// Stand-in for the system clock source (elapsed real time in milliseconds) under its renamed name.
package unnamed;

import android.os.SystemClock;

public final class SystemClockSource {
    public static final SystemClockSource INSTANCE = new SystemClockSource();

    public Object now() { return SystemClock.elapsedRealtime(); }
}
