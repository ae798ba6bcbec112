// Stand-in for Compose's Modifier.Node as ModifierNodeElement creates it.
package unnamed;

public abstract class ElementNode {
}
