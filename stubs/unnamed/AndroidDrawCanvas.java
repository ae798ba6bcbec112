// Stand-in for Compose ui-graphics AndroidCanvas: a DrawCanvas over an android.graphics.Canvas.
package unnamed;

public class AndroidDrawCanvas implements DrawCanvas {
    public android.graphics.Canvas nativeCanvas = CanvasUtils.scratchCanvas;
}
