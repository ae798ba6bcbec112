// Stand-in for Kotlin stdlib Sequence.filter/filterNot (FilteringSequence, kotlin.sequences.SequencesKt) under an R8-merged name.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class FilteredSequence<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public FilteredSequence(Sequence<? extends T> source, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        sequence = (Sequence<T>) (sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate));
    }

    @Override
    public Iterator<T> iterator() { return sequence.iterator(); }
}
