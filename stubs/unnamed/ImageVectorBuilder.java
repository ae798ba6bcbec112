// Stand-in for Compose's ImageVector.Builder under the name ChatUiKt uses.
package unnamed;

public final class ImageVectorBuilder extends gn1 {
    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }

    public static void addPath(gn1 builder, java.util.List nodes, nq3 fill, float fillAlpha, int strokeCap, float strokeMiter) {
        a(builder, nodes, fill, fillAlpha, strokeCap, strokeMiter);
    }

    public ImageVector build() {
        return b();
    }
}
