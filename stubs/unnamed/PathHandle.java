// Stand-in for Compose ui-graphics Path as the border cache holds it.
package unnamed;

public interface PathHandle {
}
