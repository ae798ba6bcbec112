// Stand-in for a Compose modifier node that holds a chain of child nodes (firstChild, linked through parent).
package unnamed;

public class ParentNode extends ModifierNode {
    public ModifierNode firstChild;
}
