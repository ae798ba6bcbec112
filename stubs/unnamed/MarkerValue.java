// Stand-in for the marker object ElementLookup.SENTINEL holds; kind tells markers apart.
package unnamed;

public final class MarkerValue {
    public final byte kind;

    public MarkerValue(byte kind) {
        this.kind = kind;
    }
}
