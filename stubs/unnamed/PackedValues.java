// Stand-in for Compose's packed Offset/IntOffset constants (Zero = 0L).
package unnamed;

public final class PackedValues {
    public static final long ZERO = 0L;
}
