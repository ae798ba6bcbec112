// Stand-in for Compose's Modifier.Node under its obfuscated name: p the next node, k the node itself, m its kind bits, n the aggregate of the rest, x attached.
package unnamed;

public class kf2 {
    public kf2 p, k = this;
    public int m, n;
    public boolean x, t;

    /** Resets the node when its composition locals change; this stand-in keeps nothing to reset. */
    public void y0() {
    }
}
