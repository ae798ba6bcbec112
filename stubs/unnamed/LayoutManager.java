// Stand-in for RecyclerView.LayoutManager as the renamed OrientationHelper reads it (size, measure modes, padding).
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class LayoutManager {
    public int width;
    public int height;
    public int widthMode;
    public int heightMode;

    public abstract int getPaddingLeft();

    public abstract int getPaddingTop();

    public abstract int getPaddingRight();

    public abstract int getPaddingBottom();

    public abstract void getDecoratedBounds(View child, Rect outBounds);

    public abstract void offsetChildrenHorizontal(int dx);

    public abstract void offsetChildrenVertical(int dy);
}
