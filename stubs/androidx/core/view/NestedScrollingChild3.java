// Stand-in for androidx.core's NestedScrollingChild3 (only so that RecyclerView's supertypes resolve).
package androidx.core.view;

public interface NestedScrollingChild3 extends NestedScrollingChild2 {
}
