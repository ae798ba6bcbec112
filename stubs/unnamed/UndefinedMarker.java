// Stand-in for the internal marker objects (kotlinx Symbol, the Composer's empty slot) under a renamed name; kind tells them apart.
package unnamed;

public final class UndefinedMarker implements u8, EmptyMarker {
    public final byte kind;

    public UndefinedMarker(byte kind) { this.kind = kind; }

    @Override public String toString() { return "UndefinedMarker(" + kind + ")"; }
}
