// Stand-in for Compose's Measurable (a layout child with its parent data).
package unnamed;

public interface LayoutChild {
    Object getData();
}
