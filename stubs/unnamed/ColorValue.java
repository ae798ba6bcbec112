// Stand-in for Compose's Color (a boxed colour value) under the name ChatUiKt uses (DefaultColor = Black, LightColor = White).
package unnamed;

public final class ColorValue {
    public static final long DefaultColor = ca0.b, LightColor = ca0.a(0xFFFFFFFF);
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
