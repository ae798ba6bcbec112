/*
 * Abstract, immutable record of a named, typed item with timing fields, a size, a source and an
 * enabled flag, ordered by its deadline.
 */
package unnamed;

public abstract class TimedItem implements Comparable {
    public final int count;
    public final long deadline;
    public final long duration;
    public final String name;
    public final long sizeBytes;
    public final long startTime;
    public final TimedItemSource source;
    public final String title;
    public final TimedItemType type;
    public final String description;
    public final boolean enabled;

    public TimedItem(String name, TimedItemType type, long startTime, int count, long deadline, TimedItemSource source, String title, String description, long sizeBytes, long duration, boolean enabled) {
        this.name = name;
        this.title = title;
        this.type = type;
        this.description = description;
        this.startTime = startTime;
        this.count = count;
        this.deadline = deadline;
        this.source = source;
        this.duration = duration;
        this.sizeBytes = sizeBytes;
        this.enabled = enabled;
    }

    /**
     * Compares against a Long, not against another TimedItem: with deadline 50, the value 40 gives
     * 1, 60 gives -1 and 50 gives 0. An argument of any other type throws ClassCastException.
     */
    @Override
    public final int compareTo(Object o) {
        Long other = (Long) o;
        long value = other.longValue();
        return this.deadline > value ? 1 : this.deadline < other ? -1 : 0;
    }
}
