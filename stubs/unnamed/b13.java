// Stand-in for Compose's PointerEventTimeoutCancellationException under its obfuscated name.
package unnamed;

public final class b13 extends java.util.concurrent.CancellationException {
    public b13(long time) {
        super("Timed out waiting for " + time + " ms");
    }
}
