// Stand-in for Compose ui-graphics CanvasHolder (reusable AndroidCanvas wrapper).
package unnamed;

public final class CanvasHolder {
    public final AndroidDrawCanvas androidCanvas = new AndroidDrawCanvas();
}
