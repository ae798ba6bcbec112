// Stand-in for Compose's RowColumnMeasurePolicy under the name ChatUiKt uses (ie3 rows and ta0 columns are it).
package unnamed;

public interface RowMeasure extends MeasurePolicy {
}
