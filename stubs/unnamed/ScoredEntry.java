// Stand-in for the unidentified library types OrderComparator sorts by: an entry's key and the scorer that ranks keys.
package unnamed;

public class ScoredEntry {
    public final Object key;

    public ScoredEntry(Object key) { this.key = key; }
}
