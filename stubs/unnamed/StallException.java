// Stand-in for Media3's StuckPlayerException (stuck type, timeout).
package unnamed;

public class StallException extends IllegalStateException {
    public final int stuckType;
    public final int timeoutMs;

    public StallException(int stuckType, int timeoutMs) {
        super("Player stuck (type " + stuckType + ") for " + timeoutMs + " ms");
        this.stuckType = stuckType;
        this.timeoutMs = timeoutMs;
    }
}
