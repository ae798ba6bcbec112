// Stand-in for Compose ui VectorNode (base of vector groups and paths) under a renamed name.
package unnamed;

public abstract class AttributeNode {
}
