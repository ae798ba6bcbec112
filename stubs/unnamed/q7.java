// Stand-in for Compose's AndroidCompositionLocals under an obfuscated holder name: b is LocalContext.
package unnamed;

public final class q7 {
    public static final ez0 b = new ez0(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
}
