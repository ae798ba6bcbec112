// Stand-in for Compose's SnapshotStateMap (remembered emote width scales) under a renamed name: a map whose reads recompose on change.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.AbstractMap;
import java.util.Set;

public final class EmoteScales extends AbstractMap<Object, Object> {
    final SnapshotStateMap<Object, Object> map = SnapshotStateKt.mutableStateMapOf();

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}
