// Stand-in for Compose foundation's LazyLayoutPinnedItemList.
package unnamed;

public class PinnedItemList extends java.util.ArrayList<Object> {
}
