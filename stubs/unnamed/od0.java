// Stand-in for Compose's ComposeUiNode.SetCompositeKeyHash setter type under its obfuscated name.
package unnamed;

public final class od0 extends zc0 implements IntNodeSetter {
    public od0() {
        super((byte) 3);
    }
}
