/*
 * Holds one mutable timestamp; it starts at Long.MIN_VALUE, or at 0 with the int constructor.
 */
package unnamed;

public final class TimestampTracker {
    public long lastTimestamp;

    public TimestampTracker() {
        this.lastTimestamp = Long.MIN_VALUE;
    }

    public TimestampTracker(int i) {
    }
}
