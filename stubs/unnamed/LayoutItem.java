// Stand-in for a Compose layout node seen through its bounds (focus search / scroll capture ordering).
package unnamed;

public interface LayoutItem {
    Bounds bounds();
}
