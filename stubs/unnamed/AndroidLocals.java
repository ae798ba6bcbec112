// Stand-in for Compose's Android composition locals (LocalContext, LocalConfiguration) under the holder some files use.
package unnamed;

public final class AndroidLocals {
    public static final ez0 context = q7.b, localContext = q7.b;
    public static final ez0 localConfiguration = new ez0(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
}
