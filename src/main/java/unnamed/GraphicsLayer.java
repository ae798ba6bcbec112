/*
 * Wraps one RenderNode and keeps the layer's properties in plain fields. Callers change the fields
 * and then call the matching update method, which derives the node setting from them and pushes it
 * to the node. Size and pivot are packed longs: the high 32 bits hold a float's bits for x or
 * width, and the low 32 bits hold them for y or height. updateClipping compares against cached
 * flags, so the node is written only on change. applyLayerType reads paint, so paint must be
 * assigned before a layer type update for it to reach the node.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayer {
    public boolean clipBoundsApplied;
    public boolean clipOutlineApplied;
    public boolean clipEnabled;
    public long size;
    public boolean outlineEnabled;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float translationZ;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public int left;
    public int top;
    public int extraRight;
    public int extraBottom;
    public long layerPosition;
    public long pivot;
    public Paint paint;
    public Matrix matrix;
    public int offsetX;
    public int offsetY;
    public Outline outline;
    public long topLeft;
    public final CanvasHolder canvasHolder;
    public final DrawParams drawParams;
    public int layerType;
    public final RenderNode renderNode;
    public int requestedLayerType;

    public GraphicsLayer() {
        CanvasHolder canvasHolder = new CanvasHolder();
        DrawParams drawParams = new DrawParams();
        this.canvasHolder = canvasHolder;
        this.drawParams = drawParams;
        this.size = 0L;
        RenderNode create = new RenderNode("graphicsLayer");
        this.renderNode = create;
        create.setClipToBounds(false);
        // Starts the node in the default branch, with overlapping rendering on and no compositing
        // layer; paint is still null at this point.
        applyLayerType(create, 0);
        this.alpha = 1.0f;
        this.layerType = 3;
        this.pivot = 9205357640488583168L;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long j = PackedValues.ZERO;
        this.topLeft = j;
        this.layerPosition = j;
        this.cameraDistance = 8.0f;
        this.requestedLayerType = 0;
    }

    public final void updateClipping() {
        boolean isClipping = this.clipEnabled && !this.outlineEnabled;
        boolean clipToOutline = this.clipEnabled && this.outlineEnabled;
        // clipBoundsApplied starts false, matching setClipToBounds(false) in the constructor, so
        // the first call writes bounds clipping only if it is now wanted.
        if (isClipping != this.clipBoundsApplied) {
            this.clipBoundsApplied = isClipping;
            this.renderNode.setClipToBounds(isClipping);
        }
        if (clipToOutline != this.clipOutlineApplied) {
            this.clipOutlineApplied = clipToOutline;
            this.renderNode.setClipToOutline(clipToOutline);
        }
    }

    public final void applyLayerType(RenderNode renderNode, int i) {
        if (i == 1) {
            renderNode.setUseCompositingLayer(true, this.paint);
            renderNode.setHasOverlappingRendering(true);
        } else if (i == 2) {
            renderNode.setUseCompositingLayer(false, this.paint);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setUseCompositingLayer(false, this.paint);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    public final void updateLayerType() {
        int requestedLayerType = this.requestedLayerType;
        RenderNode renderNode = this.renderNode;
        // Mode 1, a compositing layer, is forced whenever it is requested, when layerType differs
        // from its initial 3, or when an outline is set; otherwise the requested mode is applied
        // as is.
        if (requestedLayerType == 1 || this.layerType != 3 || this.outline != null) {
            applyLayerType(renderNode, 1);
        } else {
            applyLayerType(renderNode, requestedLayerType);
        }
    }

    public final void updatePivot() {
        long pivot = this.pivot;
        RenderNode renderNode = this.renderNode;
        // pivot unspecified (both packed floats NaN): pivot around the centre
        if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
            // The mask clears each half's sign bit, so either sign matches. Example: a width of
            // 100 and a height of 40 with zero offsets give a pivot of (50, 20); an explicit pivot
            // of (10, 5) with offsetX 2 gives (12, 5).
            renderNode.setPivotX(Float.intBitsToFloat((int) (this.size >> 32)) / 2.0f + this.offsetX);
            renderNode.setPivotY(Float.intBitsToFloat((int) (this.size & 4294967295L)) / 2.0f + this.offsetY);
        } else {
            renderNode.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)) + this.offsetX);
            renderNode.setPivotY(Float.intBitsToFloat((int) (this.pivot & 4294967295L)) + this.offsetY);
        }
    }

    public final void updatePosition() {
        int left = this.left - this.offsetX;
        int top = this.top - this.offsetY;
        // The float width and height are cast to int, which truncates toward zero. Example: left
        // 10, offsetX 4, width 100.7 and extraRight 3 give a left of 6 and a right of 113.
        int left2 = this.left + (int) Float.intBitsToFloat((int) (this.size >> 32)) + this.extraRight;
        int top2 = this.top + (int) Float.intBitsToFloat((int) (this.size & 4294967295L)) + this.extraBottom;
        this.renderNode.setPosition(left, top, left2, top2);
    }
}
