// Stand-in for Compose's PathNode.Close under its obfuscated name (c is the instance).
package unnamed;

public final class pv2 extends PathNode {
    public static final pv2 c = new pv2();

    pv2() {
        super(3);
    }
}
