// Stand-in for Material3's HorizontalDivider under the holder ComposeBlock uses: an empty node.
package unnamed;

public final class Dividers {
    public static void horizontal(ChatRenderer modifier, float thickness, long color, qd1 composer, int changed) {
        dy1.emit(composer, modifier, null, null);
    }

    public static void horizontal(ChatRenderer modifier, float thickness, long color, qd1 composer, int changed, int defaults) {
        horizontal(modifier, thickness, color, composer, changed);
    }
}
