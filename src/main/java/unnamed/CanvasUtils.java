/*
 * Gets the Android Canvas behind a DrawCanvas, which must be an AndroidDrawCanvas, and holds one
 * shared spare Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {

  public static final Canvas getCanvas(DrawCanvas canvas) {
    canvas.getClass();
    return ((AndroidDrawCanvas) canvas).nativeCanvas;
  }

  public static final Canvas scratchCanvas = new Canvas();
}
