// Stand-in for kotlin's MapsKt.mapCapacity under a renamed facade.
package unnamed;

public final class MapSizing {
    public static int capacityFor(int expectedSize) { return kotlin.collections.MapsKt.mapCapacity(expectedSize); }
}
