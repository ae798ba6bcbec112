// Stand-in for Compose ui-graphics CanvasDrawScope as the border cache holds it.
package unnamed;

public interface DrawScopeState {
}
