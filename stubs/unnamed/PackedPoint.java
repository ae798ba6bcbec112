// Stand-in for Compose's TransformOrigin (two fractions packed in a long) under a renamed name.
package unnamed;

public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }
}
