// Stand-in for Compose's Color companion under the name ChatUiKt uses (DefaultColor = Black, LightColor = White).
package unnamed;

public final class ColorValue {
    public static final long DefaultColor = ca0.b, LightColor = ca0.a(0xFFFFFFFF);
}
