// Stand-in for what a ResetRunnable resets and refreshes (its library is not identified).
package unnamed;

public abstract class RefreshTarget {
    public Runnable pendingReset;
    public Runnable pendingCheck;
    public final Tracker tracker = new Tracker();

    public abstract void refresh();

    public static class Tracker {
        public int count;
        public boolean active;

        public boolean isActive() {
            return active;
        }
    }
}
