// Stand-in for androidx.core's NestedScrollingChild (only so that RecyclerView's supertypes resolve).
package androidx.core.view;

public interface NestedScrollingChild {
}
