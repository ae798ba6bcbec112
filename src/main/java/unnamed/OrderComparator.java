/*
 * Orders ScoredEntry objects by the integer score the scorer gives each entry's key, with the
 * order byte choosing the direction.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator
implements Comparator {
    // 0 and 1 sort ascending by score, any other value descending.
    public final byte order;
    public final Splitter scorer;

    public OrderComparator(Splitter splitter, byte by) {
        this.order = by;
        this.scorer = splitter;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.order) {
            case 0: {
                return ((Comparable) Integer.valueOf(this.scorer.score(((ScoredEntry) first).key)))
                        .compareTo((Object) Integer.valueOf(this.scorer.score(((ScoredEntry) second).key)));
            }
            case 1: {
                return ((Comparable) Integer.valueOf(this.scorer.score(((ScoredEntry) first).key)))
                        .compareTo((Object) Integer.valueOf(this.scorer.score(((ScoredEntry) second).key)));
            }
            case 2: {
                return ((Comparable) Integer.valueOf(this.scorer.score(((ScoredEntry) second).key)))
                        .compareTo((Object) Integer.valueOf(this.scorer.score(((ScoredEntry) first).key)));
            }
        }
        return ((Comparable) Integer.valueOf(this.scorer.score(((ScoredEntry) second).key)))
                .compareTo((Object) Integer.valueOf(this.scorer.score(((ScoredEntry) first).key)));
    }
}
