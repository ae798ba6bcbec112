// Stand-in for an R8-merged class under a renamed name; its members come from other domains (sections below).
package unnamed;

public class ScopeContext {
    // compose
    /** ScrollingLogic: its scrollable state, axis, direction, fling behaviour, and whether a fling runs. */
    public ScrollableTarget target;
    public ScrollAxis orientation = ScrollAxis.Vertical;
    public boolean reverseDirection;
    public FlingController flingController;
    public boolean isSettling;

    /** reverseIfNeeded. */
    public float applyDirection(float value) { return reverseDirection ? -value : value; }

    public float orient(float value) { return applyDirection(value); }

    /** Offset.toFloat on this axis. */
    public float toScalar(long offset) { return orientation.offsetToFloat(offset); }

    /** Float.toOffset on this axis (x high, y low 32 bits). */
    public long toVector(float value) {
        long bits = Float.floatToRawIntBits(value) & 0xffffffffL;
        return orientation == ScrollAxis.Horizontal ? bits << 32 : bits;
    }

    // libs
}
