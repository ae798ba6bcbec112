// Stand-in for Compose's LocalLifecycleOwner under the holder ComposeBlock uses.
package unnamed;

public final class LifecycleLocals {
    public static final ez0 current = x42.a;
}
