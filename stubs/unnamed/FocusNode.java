// Stand-in for Compose ui's focus node chain entry: parent, sibling order and layer.
package unnamed;

public class FocusNode {
    public int layer;
    public FocusNode parentNode;
    public int orderIndex;

    public FocusNode parent() { return parentNode; }

    public int order() { return orderIndex; }
}
