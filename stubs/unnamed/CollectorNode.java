// Stand-in for the node type a renamed collector frame keeps across a suspension.
package unnamed;

public class CollectorNode {
}
