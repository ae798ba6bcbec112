// Stand-in for Compose's ContentScale as an image composable takes it, under the name RenderCall uses.
package unnamed;

public class RenderLayout {
}
