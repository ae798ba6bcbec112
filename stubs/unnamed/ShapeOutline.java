// Stand-in for Compose ui-graphics Outline under the name its Rounded subclass extends.
package unnamed;

public abstract class ShapeOutline extends Outline {
}
