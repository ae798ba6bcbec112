// Stand-in for Kotlin stdlib DropTakeSequence (internal; take's count fixed at 2000 by R8) under an R8-merged name.
package unnamed;

import kotlin.sequences.Sequence;

public interface LimitableSequence<T> extends Sequence<T> {
    Sequence<T> drop(int count);

    Sequence<T> take();
}
