// Stand-in for Compose's PathNode under the name RelativeQuadTo uses.
package unnamed;

public abstract class PathCommand extends PathNode {
    public PathCommand(int mask) {
        super(mask);
    }
}
