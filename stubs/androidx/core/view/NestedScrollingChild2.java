// Stand-in for androidx.core's NestedScrollingChild2 (only so that RecyclerView's supertypes resolve).
package androidx.core.view;

public interface NestedScrollingChild2 extends NestedScrollingChild {
}
