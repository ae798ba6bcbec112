// Stand-in for Compose foundation's PaddingValuesModifier node: holds the padding values (a Padding).
package unnamed;

public final class ValueNode extends ElementNode {
    public Object value;
}
