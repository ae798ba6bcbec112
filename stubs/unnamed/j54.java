// Stand-in for Compose NodeCoordinator.HitTestSource under its obfuscated name: j childHitTest, r shouldHitTestChildren, l the hit test of the node itself.
package unnamed;

public interface j54 {
    void j(dy1 node, long position, ph1 result, int type, boolean flag);

    boolean r(dy1 node);

    boolean l(ph1 result, dy1 node);
}
