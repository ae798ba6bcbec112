// Stand-in for Compose's shapes under the holder ChatUiKt uses (shapes are not drawn here).
package unnamed;

public final class ShapeDefaults {
    public static final ShapeSpec Rounded = new ShapeSpec() {
        @Override
        public String toString() {
            return "RoundedCornerShape(4.dp)";
        }
    };
}
