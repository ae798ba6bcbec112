// Stand-in for Compose's Modifier.Node as the node-visiting and padding copies name it: head (the node itself), parent (its child in the chain), kind bits, attached, and the heads of its layout node's children.
package unnamed;

public class ModifierNode {
    public ModifierNode head = this, parent;
    public int kindMask, aggregateMask;
    public boolean attached;
    public final java.util.List<ModifierNode> layoutChildren = new java.util.ArrayList<>();

    /** Hands this node to a visitor (visitSubtreeIf's block); true means its subtree is skipped. */
    public boolean visit(NodeVisitor visitor) {
        return visitor.visit(this);
    }
}
