// Stand-in for Compose's LazyListState under its obfuscated name: the first visible item index.
package unnamed;

public class r94 {
    public int firstVisibleItemIndex;
    /** Run when the list is scrolled to an item: the scroll view showing the list follows. */
    public Runnable onScroll;
}
