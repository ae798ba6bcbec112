// Stand-in for Compose's Modifier.Node base class as the draw modifier copies name it.
package unnamed;

public abstract class BaseRenderer {
}
