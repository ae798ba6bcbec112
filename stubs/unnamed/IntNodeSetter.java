// Stand-in for ComposeUiNode.SetCompositeKeyHash's type under the name ChatUiKt uses (od0 is it).
package unnamed;

public interface IntNodeSetter extends NodeSetter {
}
