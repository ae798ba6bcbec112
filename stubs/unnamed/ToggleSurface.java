// Stand-in for Material3's toggle container surface under a renamed holder: surfaces are not drawn here, so an empty node.
package unnamed;

public final class ToggleSurface {
    public static void draw(Object interactionSource, Object shape, long containerColor, long contentColor, long borderColor, float borderWidth, Object border,
            qd1 composer, int changed) {
        dy1.emit(composer, null, null, null);
    }
}
