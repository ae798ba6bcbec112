// Stand-in for Compose's mutableStateOf (and kotlin's setOf) under the holder some files use.
package unnamed;

public final class StateFactory {
    public static ok2 mutableStateOf(Object value) {
        return new ok2(value);
    }

    public static java.util.Set setOfOne(Object element) {
        return java.util.Collections.singleton(element);
    }
}
