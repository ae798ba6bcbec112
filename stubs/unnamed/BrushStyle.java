// Stand-in for Compose's Brush under a renamed name.
package unnamed;

public abstract class BrushStyle {
}
