// Stand-in for Compose's ModifierNodeElement: creates and updates its node; equality decides reuse.
package unnamed;

public abstract class NodeElementBase {
    public abstract ElementNode createNode();

    public abstract void updateNode(ElementNode node);
}
