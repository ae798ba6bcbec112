// Stand-in for the FilterList Material icon under the holder ComposeBlock uses.
package unnamed;

public final class FilterIcons {
    public static final hn1 filter = new hn1("FilterList", java.util.Collections.emptyList());
}
