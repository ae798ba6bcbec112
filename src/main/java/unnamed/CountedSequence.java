/*
 * A lazy sequence view that skips the first count elements of source. Further drop and take calls
 * fold into one view over the same source instead of nesting, unless the combined count would
 * overflow int.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class CountedSequence
implements Sequence,
LimitableSequence {
    public final Sequence source;
    public final int count;

    /**
     * Rejects a negative count through Checks.failArgument before the object can be used.
     */
    public CountedSequence(Sequence sequence, int n2) {
        this.source = sequence;
        this.count = n2;
        if (n2 < 0) {
            Checks.failArgument(n2, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public Sequence drop(int count) {
        // Example: a view skipping 3 given drop(4) becomes a view skipping 7 over the same source;
        // on overflow it wraps this view instead.
        int newCount = this.count + count;
        if (newCount < 0) {
            return new CountedSequence(this, count);
        }
        return new CountedSequence(this.source, newCount);
    }

    @Override
    public Iterator iterator() {
        // Skipping is redone on each iterator call, so source is walked afresh every time.
        return SequencesKt.drop(this.source, this.count).iterator();
    }

    @Override
    public Sequence take() {
        int count = this.count;
        int newCount = count + 2000;
        // A negative sum means the int range overflowed.
        if (newCount < 0) {
            return new LimitedSequence(this);
        }
        // Passes source with start count and end count + 2000, for example 10 and 2010.
        return new LimitedSequence(this.source, count, newCount);
    }
}
