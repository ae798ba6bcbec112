// Stand-in: an obfuscated facade; k = kotlin's error(message) (throws IllegalStateException).
package unnamed;

public final class iy0 {
    public static void k(String message) {
        throw new IllegalStateException(message);
    }

    // compose
    /** The merged alignment lambdas passed to spacedBy (cf); kind tells them apart. */
    public final byte kind;

    public iy0(byte kind) { this.kind = kind; }
}
