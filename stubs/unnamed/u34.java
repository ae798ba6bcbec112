// Stand-in for Compose's TextStyle under its obfuscated name: the colour, size and weight a text shows.
package unnamed;

public class u34 {
    public static final u34 a = new u34(ca0.g, 0L, null);
    public final long color, fontSize;
    public final Object fontWeight;

    public u34(long color, long fontSize, Object fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
