// Stand-in for Kotlin stdlib Sequence.take(2000) and the sub-sequence of a dropped sequence (kotlin.sequences.SequencesKt) under an R8-merged name.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class LimitedSequence<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public LimitedSequence(Sequence<? extends T> source) { sequence = (Sequence<T>) SequencesKt.take(source, 2000); }

    public LimitedSequence(Sequence<? extends T> source, int start, int end) { sequence = (Sequence<T>) SequencesKt.take(SequencesKt.drop(source, start), end - start); }

    @Override
    public Iterator<T> iterator() { return sequence.iterator(); }
}
