// Stand-in for Compose's ImageVector.Builder under its obfuscated name (also called ImageVectorBuilder): a adds a path, b builds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class gn1 {
    public final String name;
    public final List<List> paths = new ArrayList<>();

    public gn1(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    public static void a(gn1 builder, List nodes, nq3 fill, float fillAlpha, int strokeCap, float strokeMiter) {
        builder.paths.add(nodes);
    }

    public final ImageVector b() {
        return new ImageVector(name, paths);
    }
}
