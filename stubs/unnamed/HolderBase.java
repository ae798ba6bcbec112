// Stand-in for the holder base class that RetryHolder extends (its library is not identified): it holds an optional state.
package unnamed;

public class HolderBase {
    public final HolderState state;

    public HolderBase() {
        this(null);
    }

    public HolderBase(HolderState state) {
        this.state = state;
    }
}
