// Stand-in for Compose's PathNode.ReflectiveCurveTo under its obfuscated name.
package unnamed;

public final class vv2 extends PathNode {
    public final float x1, y1, x2, y2;

    public vv2(float x1, float y1, float x2, float y2) {
        super(3);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
