package unnamed;

import java.util.Map;

/** Sequence mapping: a message key to its message (kind 17). */
public final class KeyLookup implements kc1 {
    public final Map byKey;
    public final byte kind;

    public KeyLookup(Map byKey, byte kind) {
        this.byKey = byKey;
        this.kind = kind;
    }

    @Override
    public final Object a(Object key) {
        return byKey.get(key);
    }
}
