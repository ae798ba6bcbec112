// Stand-in for Compose's ComposeUiNode under its obfuscated name (b is its companion); dy1 nodes are ComposeUiNodes.
package unnamed;

public interface pd0 {
    Object b = new Object();
}
