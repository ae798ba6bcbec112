// Stand-in for Compose NodeCoordinator under its obfuscated name: T0 fromParentPosition, c1 hitTest, l0 the pointer-input hit-test source (unset here).
package unnamed;

public class rn2 {
    public static final ve1 f0 = new ve1();
    public static j54 l0;

    public long T0(long position) {
        return position;
    }

    public void c1(j54 source, long position, ph1 result, int type, boolean flag) {
    }
}
