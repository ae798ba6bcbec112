// Stand-in for RecyclerView.OnScrollListener as the fast scroller's listener overrides it (onScrolled without the deltas).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollCallback extends RecyclerView.OnScrollListener {
    public abstract void onScrolled(RecyclerView recyclerView);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onScrolled(recyclerView);
    }
}
