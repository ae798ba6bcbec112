// Stand-in for Media3's StuckPlayerException under a second renamed name (see StallException).
package unnamed;

public class StuckException extends StallException {
    public StuckException(int stuckType, int timeoutMs) {
        super(stuckType, timeoutMs);
    }
}
