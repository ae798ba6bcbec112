// Stand-in for Compose's shapes under the holder ChatUiKt uses (shapes are not drawn here).
package unnamed;

public final class ShapeDefaults {
    public static final Object Rounded = "RoundedCornerShape(4.dp)";
}
