// Stand-in for Compose ui-graphics Outline: a shape's outline with its bounding rectangle.
package unnamed;

public abstract class Outline {
    public abstract Bounds toRect();
}
