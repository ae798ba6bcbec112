// Stand-in for Compose's FixedSizeIntrinsicsPlaceable under its obfuscated name (kind: which intrinsics helper made it).
package unnamed;

public final class z61 extends yx2 {
    public final byte kind;

    public z61(int width, int height, byte kind) {
        this.width = width; this.height = height; this.kind = kind;
    }
}
