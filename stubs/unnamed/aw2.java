// Stand-in for Compose's PathNode.RelativeLineTo under its obfuscated name.
package unnamed;

public final class aw2 extends PathNode {
    public final float dx, dy;

    public aw2(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}
