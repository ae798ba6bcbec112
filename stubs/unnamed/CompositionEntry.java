// Stand-in for a Recomposer's pending composition entry (discard, complete) under a renamed name.
package unnamed;

public class CompositionEntry {
    public boolean discarded, completed;

    public void discard() {
        discarded = true;
    }

    public void complete() {
        completed = true;
    }
}
