// Stand-in for Compose's PathNode (one command of a vector path) under a renamed name.
package unnamed;

public abstract class PathNode {
    /** Kotlin default-argument mask of the (isCurve, isQuad) constructor. */
    public PathNode(int mask) {
    }
}
