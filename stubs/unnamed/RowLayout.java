// Stand-in for Compose's RowMeasurePolicy under the name ChatUiKt uses (ie3 is it).
package unnamed;

public interface RowLayout extends RowMeasure {
}
