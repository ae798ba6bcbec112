// Stand-in for Compose's LayoutDirection enum under the name ComposeBlock uses.
package unnamed;

public enum Direction {
    Ltr, Rtl
}
