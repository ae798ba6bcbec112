// Stand-in for Compose ui-graphics ImageBitmap as the border cache holds it.
package unnamed;

public interface BitmapHandle {
}
