// Stand-in for Compose's Placeable: its measured width and height.
package unnamed;

public abstract class PlacedChild {
    public int width, height;
}
