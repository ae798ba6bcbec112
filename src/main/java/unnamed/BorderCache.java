/*
 * Groups four nullable handles, a bitmap, a canvas, a draw scope and a path, into one value. All
 * four fields are public and mutable, and equals, hashCode and toString read their current values.
 * An instance whose fields change after it is put in a hash-based collection will therefore hash
 * differently.
 */
package unnamed;

public final class BorderCache {
    public BitmapHandle imageBitmap = null;
    public CanvasHandle canvas = null;
    public DrawScopeState canvasDrawScope = null;
    public PathHandle borderPath = null;

    @Override
    public final boolean equals(Object o) {
        // Equal only to another BorderCache whose four fields each match under
        // EqualityUtils.areEqual, checked in field order.
        return this == o || (o instanceof BorderCache && EqualityUtils.areEqual(imageBitmap, ((BorderCache) o).imageBitmap) && EqualityUtils.areEqual(canvas, ((BorderCache) o).canvas) && EqualityUtils.areEqual(canvasDrawScope, ((BorderCache) o).canvasDrawScope) && EqualityUtils.areEqual(borderPath, ((BorderCache) o).borderPath));
    }

    @Override
    public final int hashCode() {
        BitmapHandle bitmap = imageBitmap;
        int pathHash = 0;
        int bitmapHash;
        if (bitmap == null) {
            bitmapHash = 0;
        } else {
            bitmapHash = bitmap.hashCode();
        }

        CanvasHandle currentCanvas = canvas;
        int canvasHash;
        if (currentCanvas == null) {
            canvasHash = 0;
        } else {
            canvasHash = currentCanvas.hashCode();
        }

        DrawScopeState drawScope = canvasDrawScope;
        int drawScopeHash;
        if (drawScope == null) {
            drawScopeHash = 0;
        } else {
            drawScopeHash = drawScope.hashCode();
        }

        PathHandle path = borderPath;
        if (path != null) {
            pathHash = path.hashCode();
        }

        // Folds the four field hashes with the usual multiplier of 31 and counts a null field as
        // 0. For example, an instance with all fields null hashes to 0.
        return ((((bitmapHash * 31 + canvasHash) * 31) + drawScopeHash) * 31) + pathHash;
    }

    @Override
    public final String toString() {
        BitmapHandle bitmap = imageBitmap;
        CanvasHandle currentCanvas = canvas;
        DrawScopeState drawScope = canvasDrawScope;
        PathHandle path = borderPath;
        StringBuilder sb = new StringBuilder("BorderCache(imageBitmap=");
        sb.append(bitmap);
        sb.append(", canvas=");
        sb.append(currentCanvas);
        sb.append(", canvasDrawScope=");
        sb.append(drawScope);
        sb.append(", borderPath=");
        sb.append(path);
        sb.append(")");
        return sb.toString();
    }
}
