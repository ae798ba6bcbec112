/*
 * Concrete HolderBase with a no-argument constructor and one that takes a HolderState.
 */
package unnamed;

public final class RetryHolder extends HolderBase {
    public RetryHolder() {
    }

    public RetryHolder(HolderState state) {
        super(state);
    }
}
