// Stand-in for androidx.core's ScrollingView (only so that RecyclerView's supertypes resolve; androidx.core isn't served).
package androidx.core.view;

public interface ScrollingView {
}
