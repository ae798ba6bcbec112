// Stand-in for Compose's Alignment as an image composable takes it, under the name RenderCall uses.
package unnamed;

public class RenderStyle {
}
