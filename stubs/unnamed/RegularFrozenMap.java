// Stand-in for Guava's RegularImmutableMap (EMPTY) under its renamed name: an unmodifiable map.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RegularFrozenMap<K, V> extends AbstractMap<K, V> {
    public static final RegularFrozenMap<Object, Object> EMPTY = new RegularFrozenMap<>(new LinkedHashMap<>());
    private final Map<K, V> map;

    RegularFrozenMap(Map<K, V> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
