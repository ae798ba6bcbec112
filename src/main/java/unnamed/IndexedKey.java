/*
 * Pairs a base key with an integer index so that one key at different indexes stays distinct;
 * equality needs both parts to match, and the hash adds index times 31 to the key's hash.
 */
package unnamed;

public final class IndexedKey extends BaseKey {
    public final BaseKey key;
    public final int index;

    public IndexedKey(BaseKey key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IndexedKey)) {
            return false;
        }
        IndexedKey indexedKey = (IndexedKey) obj;
        return indexedKey.key.equals(this.key) && indexedKey.index == this.index;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() + (this.index * 31);
    }
}
