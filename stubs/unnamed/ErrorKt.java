// Stand-in for R8-outlined error()/check() throw helpers under an R8-merged name.
package unnamed;

public class ErrorKt {
    public static void fail(String message) { throw new IllegalStateException(message); }
    public static void raise(String message) { throw new IllegalStateException(message); }
    public static void report(String message) { throw new IllegalStateException(message); }
    public static void reportError(String message) { throw new IllegalStateException(message); }

    // compose
    /** The merged alignment lambdas passed to SpacedArrangement; kind tells them apart. */
    public byte kind;

    public ErrorKt(byte kind) { this.kind = kind; }

    public ErrorKt() { }
}
