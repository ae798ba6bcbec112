// Stand-in for a recycled view slot of a lazy grid/list pool (view, pinned, row and column).
package unnamed;

public class Slot {
    public android.view.View view;
    public boolean pinned;
    public int rowIndex, columnIndex;
}
