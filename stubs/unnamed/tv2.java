// Stand-in for Compose's PathNode.MoveTo under its obfuscated name.
package unnamed;

public final class tv2 extends PathNode {
    public final float x, y;

    public tv2(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
