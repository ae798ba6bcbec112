// Stand-in for kotlinx.coroutines NodeList (internal) under its renamed name.
package unnamed;

public class NodeListHead extends LinkedNode {
}
