// Stand-in for an insertion-ordered scatter set (androidx.collection) as the renamed ordered iteration reads it: slots linked by index.
package unnamed;

public final class Tracker {
    public final Storage storage;

    public Tracker(Storage storage) {
        this.storage = storage;
    }

    /** links: bits 31..61 hold the next slot index; head: the first slot (Int.MAX_VALUE when empty). */
    public static final class Storage {
        public long[] links = new long[0];
        public int head = Integer.MAX_VALUE;
        public Object[] elements = new Object[0];
    }
}
