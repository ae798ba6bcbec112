// Stand-in for Compose's rowMeasurePolicy under the holder ChatUiKt uses.
package unnamed;

public final class RowHelper {
    public static ie3 rowLayout(Object horizontalArrangement, Object verticalAlignment, qd1 composer, int changed) {
        return he3.a;
    }
}
