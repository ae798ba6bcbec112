// Stand-in for Compose's Placeable as the padding node names it.
package unnamed;

public abstract class PlaceableItem extends PlacedChild {
}
