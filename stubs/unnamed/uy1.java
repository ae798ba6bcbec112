// Stand-in for Compose's weight modifier (LayoutWeightElement) under its obfuscated name; passed over when shown.
package unnamed;

public class uy1 implements lf2 {
    public final float weight;
    public final boolean fill;

    public uy1(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
