// Stand-in for Material3's Surface under the holder ComposeBlock uses: its content in a box (surfaces are not drawn).
package unnamed;

public final class Surfaces {
    public static void surface(ChatRenderer modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            kotlin.jvm.functions.Function2 content, qd1 composer, int changed, int defaults) {
        dy1.layout(composer, modifier, ra0.a, () -> content.invoke(composer, 0));
    }
}
