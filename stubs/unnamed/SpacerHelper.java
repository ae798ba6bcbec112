// Stand-in for Material3's divider/spacer under the holder ChatUiKt uses: an empty node.
package unnamed;

public final class SpacerHelper {
    public static void spacer(ChatRenderer modifier, float thickness, long color, qd1 composer, int changed, int defaults) {
        dy1.emit(composer, modifier, null, null);
    }
}
