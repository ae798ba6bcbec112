// Stand-in for Compose ui-graphics CanvasDrawScope (draw parameters holder).
package unnamed;

public final class DrawParams {
}
