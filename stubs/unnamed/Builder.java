// Stand-in for Guava's ImmutableMap.Builder as Media3's renamed copies use it: put entries, then build a RegularFrozenMap.
package unnamed;

import java.util.LinkedHashMap;

public final class Builder<K, V> {
    private final LinkedHashMap<K, V> entries;

    public Builder(int expectedSize) {
        this.entries = new LinkedHashMap<>(Math.max(expectedSize, 4));
    }

    public Builder<K, V> put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value: " + key + "=" + value);
        }
        entries.put(key, value);
        return this;
    }

    public RegularFrozenMap<K, V> build(boolean throwIfDuplicateKeys) {
        return new RegularFrozenMap<>(entries);
    }
}
