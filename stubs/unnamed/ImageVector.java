// Stand-in for Compose's ImageVector under the name ChatUiKt uses.
package unnamed;

public final class ImageVector extends hn1 {
    public ImageVector(String name, java.util.List paths) {
        super(name, paths);
    }
}
