// Stand-in for Compose's ComposeUiNode setters and alignments under their obfuscated holder name.
package unnamed;

public final class vy3 {
    public static final zc0 G = new zc0((byte) 0), H = new zc0((byte) 1), I = new zc0((byte) 2);
    public static final od0 J = new od0();
    /** Alignment.CenterVertically and Alignment.Start. */
    public static final yn v = new VerticalAlignment();
    public static final xn x = new xn();
    /** Text, colour, text size, checked, field value, change handler, enabled, click handler and description of a node. */
    public static final zc0 K = new zc0((byte) 4), L = new zc0((byte) 5), M = new zc0((byte) 6), N = new zc0((byte) 7), O = new zc0((byte) 8),
            P = new zc0((byte) 9), Q = new zc0((byte) 10), R = new zc0((byte) 11), S = new zc0((byte) 12);
}
