/*
 * Element wrapping a Padding value. createNode builds a ValueNode holding that value, and
 * updateNode copies it into an existing node, which must be a ValueNode. Equality and hashing
 * depend only on the value, and hashCode needs that value to be non-null.
 */
package unnamed;

final class ValueNodeElement extends NodeElementBase {
    public final Padding value;

    public ValueNodeElement(Padding value) {
        this.value = value;
    }

    @Override
    public final ElementNode createNode() {
        ValueNode node = new ValueNode();
        node.value = this.value;
        return node;
    }

    @Override
    public final void updateNode(ElementNode node) {
        ((ValueNode) node).value = this.value;
    }

    @Override
    public final boolean equals(Object obj) {

        ValueNodeElement otherElement = null;
        if (obj instanceof ValueNodeElement) {
            otherElement = (ValueNodeElement) obj;
        }
        if (otherElement == null) {
            return false;
        }
        return EqualityUtils.equal(this.value, otherElement.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
