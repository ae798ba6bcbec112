/*
 * Joins two ChatRenderer instances into one, so that fold passes the accumulator through first and
 * then through second. The all method requires both to pass and skips second once first fails.
 */
package unnamed;

public final class SequenceCombinator implements ChatRenderer {
    public final ChatRenderer first;
    public final ChatRenderer second;

    public SequenceCombinator(ChatRenderer first, ChatRenderer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object fold(SuspendFunction suspendFunction, Object obj) {
        return this.second.fold(suspendFunction, this.first.fold(suspendFunction, obj));
    }

    @Override
    public final boolean all(ToggleHandler toggleHandler) {
        return this.first.all(toggleHandler) && this.second.all(toggleHandler);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof SequenceCombinator) {
            SequenceCombinator sequenceCombinator = (SequenceCombinator) obj;
            // Compares members position by position, so a pair (a, b) equals (b, a) only if a
            // equals b.
            if (this.first.equals(sequenceCombinator.first) && EqualityUtils.areEqual(this.second, sequenceCombinator.second)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Multiplies second's hash by 31 and adds first's, so swapping the pair usually changes
        // the hash.
        return this.second.hashCode() * 31 + this.first.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        // Folds a ComposeBlock over a StringBuilder seeded with "[" and then appends "]"; the cast
        // relies on fold returning that same builder.
        return ((StringBuilder) fold(new ComposeBlock((byte) 14), sb)).append("]").toString();
    }
}
