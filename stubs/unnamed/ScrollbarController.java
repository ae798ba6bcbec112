// Stand-in for RecyclerView's FastScroller: the geometry and state its scroll listener updates.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollbarController {
    public RecyclerView recyclerView;
    public int minimumRange;
    public int viewWidth;
    public int viewHeight;
    public boolean needVertical;
    public boolean needHorizontal;
    public int state;
    public int verticalThumbCenter;
    public int verticalThumbHeight;
    public int horizontalThumbCenter;
    public int horizontalThumbWidth;

    public void setState(int state) {
        this.state = state;
        if (recyclerView != null) recyclerView.invalidate();
    }
}
