// Stand-in for the visitor block of Compose's visitSubtreeIf: true skips the visited node's subtree.
package unnamed;

public interface NodeVisitor {
    boolean visit(Object node);
}
