// Stand-in for Compose's columnMeasurePolicy under the holder ChatUiKt uses.
package unnamed;

public final class RowMeasurer {
    public static ta0 rowMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, qd1 composer, int changed) {
        return ra0.a;
    }
}
