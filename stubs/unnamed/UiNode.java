// Stand-in for Compose's LayoutNode under the name ComposeBlock uses (dy1 is it); factory is its constructor.
package unnamed;

public interface UiNode {
    qe0 factory = dy1.c0;
}
