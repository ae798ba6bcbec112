// Stand-in for Kotlin stdlib Iterable.asSequence() (kotlin.collections.CollectionsKt) under an R8-merged name; the byte is the merged class's kind.
package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public class IterableSequence<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public IterableSequence(Iterable<? extends T> it, byte kind) { sequence = (Sequence<T>) CollectionsKt.asSequence(it); }

    @Override
    public Iterator<T> iterator() { return sequence.iterator(); }
}
