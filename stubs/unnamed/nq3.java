// Stand-in for Compose's SolidColor brush under its obfuscated name.
package unnamed;

public class nq3 {
    public final long color;

    public nq3(long color) {
        this.color = color;
    }
}
