// Stand-in for Compose's PathNode.LineTo under its obfuscated name.
package unnamed;

public final class sv2 extends PathNode {
    public final float x, y;

    public sv2(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
