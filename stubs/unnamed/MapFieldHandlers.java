// Stand-in for protobuf-javalite's package-private MapFieldSchemas (the lite runtime has no full one).
package unnamed;

public final class MapFieldHandlers {
    public static final Object lite = new Object();
    public static final Object full = null;
}
