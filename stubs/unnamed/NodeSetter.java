// Stand-in for a ComposeUiNode setter type under the name ChatUiKt uses (zc0 is it).
package unnamed;

public interface NodeSetter {
}
