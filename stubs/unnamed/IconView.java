// Stand-in for Material3's Icon under the holder ComposeBlock uses.
package unnamed;

public final class IconView {
    public static void show(hn1 icon, String contentDescription, ChatRenderer modifier, long tint, qd1 composer, int changed) {
        wl1.a(icon, contentDescription, modifier, tint, composer, changed);
    }
}
