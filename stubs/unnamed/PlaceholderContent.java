// Stand-in for Compose's InlineTextContent under a renamed name: the placeholder size and the content shown in its place.
package unnamed;

public final class PlaceholderContent {
    public final Dimensions placeholder;
    public final ScreenContent children;

    public PlaceholderContent(Dimensions placeholder, ScreenContent children) {
        this.placeholder = placeholder;
        this.children = children;
    }
}
