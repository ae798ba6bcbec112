// Stand-in for Compose foundation's LazyLayoutPinnableItem (pin count and parent handle).
package unnamed;

public class PinnableItem {
    public final Object key;
    public final PinnedItemList pinnedItems;
    public int index, pinsCount;
    public PinnableItem parentHandle;
    public final MutableValue parentState = new ok2(null);

    public PinnableItem(Object key, PinnedItemList pinnedItems) {
        this.key = key; this.pinnedItems = pinnedItems;
    }

    public void pin() {
        if (pinsCount++ == 0) pinnedItems.add(this);
    }

    public void release() {
        if (pinsCount > 0 && --pinsCount == 0) pinnedItems.remove(this);
    }
}
