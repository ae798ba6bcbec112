// Stand-in for Compose ui-graphics Canvas as the border cache holds it.
package unnamed;

public interface CanvasHandle {
}
