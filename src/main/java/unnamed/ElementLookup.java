/*
 * Contract for resolving, matching and indexing LookupKey values, plus a shared SENTINEL marker.
 */
package unnamed;

public interface ElementLookup {
    public static final MarkerValue SENTINEL = new MarkerValue((byte)29);

    public LookupResult resolve(LookupKey key);

    public boolean matches(LookupKey key);

    public int indexOf(LookupKey key);
}
