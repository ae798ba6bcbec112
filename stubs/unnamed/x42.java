// Stand-in for Compose's LocalLifecycleOwner holder under an obfuscated name.
package unnamed;

public final class x42 {
    public static final ez0 a = new ez0(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });
}
