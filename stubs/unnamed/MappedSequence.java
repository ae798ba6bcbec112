// Stand-in for Kotlin stdlib Sequence.map (TransformingSequence, kotlin.sequences.SequencesKt) under an R8-merged name; the byte is the merged class's kind.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class MappedSequence<T, R> implements Sequence<R> {
    private final Sequence<R> sequence;

    public MappedSequence(Sequence<? extends T> source, Function1<? super T, ? extends R> transform, byte kind) { sequence = SequencesKt.map(source, transform); }

    @Override
    public Iterator<R> iterator() { return sequence.iterator(); }
}
