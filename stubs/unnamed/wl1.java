// Stand-in for Material3's Icon under an obfuscated holder name: emits an icon node with its description.
package unnamed;

public final class wl1 {
    public static void a(hn1 icon, String contentDescription, ChatRenderer modifier, long tint, qd1 composer, int changed) {
        dy1.icon(composer, modifier, icon, contentDescription);
    }
}
