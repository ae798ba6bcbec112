// Stand-in for Compose's weight modifier under the name ChatUiKt uses (uy1 is it).
package unnamed;

public final class FillModifier extends uy1 {
    public FillModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
