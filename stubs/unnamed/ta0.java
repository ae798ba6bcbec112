// Stand-in for Compose's ColumnMeasurePolicy under its obfuscated name.
package unnamed;

public final class ta0 implements RowMeasure, LayoutPolicy {
}
