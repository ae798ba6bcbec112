// Stand-in for protobuf-javalite's package-private NewInstanceSchemas (the lite runtime has no full one).
package unnamed;

public final class Instantiators {
    public static final Object lite = new Object();
    public static final Object full = null;
}
