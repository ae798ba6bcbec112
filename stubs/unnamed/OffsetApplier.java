// Stand-in for Compose runtime's OffsetApplier (an applier whose indices are shifted by offset) under the fields CountLimitOperator sets.
package unnamed;

public final class OffsetApplier implements NodeApplier {
    public NodeApplier delegate;
    public int offset;
}
