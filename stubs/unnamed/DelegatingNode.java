// Stand-in for Compose's DelegatingNode as the node-visiting copy names it: delegate() is its delegate node.
package unnamed;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;

    public ModifierNode delegate() {
        return delegate;
    }
}
