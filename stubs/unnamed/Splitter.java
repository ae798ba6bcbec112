// Stand-in for the unidentified library type that scores a ScoredEntry's key for OrderComparator.
package unnamed;

public interface Splitter {
    int score(Object key);
}
