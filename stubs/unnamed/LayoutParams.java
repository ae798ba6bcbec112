// Stand-in for RecyclerView.LayoutParams with the item decoration insets the renamed OrientationHelper reads.
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
