// Stand-in for Kotlin stdlib map functions (kotlin.collections.MapsKt) under an R8-merged name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public class MapUtils {
    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
    public static <K, V> V getValue(Map<K, ? extends V> map, K key) { return MapsKt.getValue(map, key); }
    public static <K, V> Map<K, V> minus(K key, Map<? extends K, ? extends V> map) { return MapsKt.minus(map, key); }
    public static <K, V> Map<K, V> without(K key, Map<? extends K, ? extends V> map) { return MapsKt.minus(map, key); }
    public static <K, V> Map<K, V> withEntry(K key, Map<? extends K, ? extends V> map) { Map<K, V> out = new LinkedHashMap<>(map); out.putIfAbsent(key, (V) CollectionsKt.emptyList()); return out; }
    public static <K, V> Map<K, V> readOnly(Map<? extends K, ? extends V> map) { return MapsKt.toMap(map); }
    public static <K, V> Map<K, V> toMapOf(Iterable<? extends Pair<? extends K, ? extends V>> pairs) { return MapsKt.toMap(pairs); }
    public static <K, V> void putAllPairs(Map<? super K, ? super V> map, Iterable<? extends Pair<? extends K, ? extends V>> pairs) { MapsKt.putAll(map, pairs); }
}
