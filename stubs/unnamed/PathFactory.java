// Stand-in for Compose ui-graphics Path() factory.
package unnamed;

public final class PathFactory {
    public static PathShape create() { return new PathShape(); }
}
