// Stand-in for androidx.collection's MutableScatterMap under a renamed name: open addressing with a metadata byte per slot (0..127 full, 0x80 empty, 0xFE deleted), 8 slots a word, one sentinel word.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class OpenHashMap {
    static final long EMPTY_WORD = 0x8080808080808080L;
    public Object[] keys, values;
    public long[] metadata;
    public int size;

    public OpenHashMap() {
        init(7);
    }

    final void init(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, EMPTY_WORD);
        size = 0;
    }

    final int meta(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    final void setMeta(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    /** The slot holding key, or -1. */
    final int find(Object key) {
        int h = Objects.hashCode(key) & 0x7fffffff;
        for (int i = 0, s = h % keys.length; i < keys.length; i++, s = (s + 1) % keys.length) {
            int m = meta(s);
            if (m == 0x80) return -1;
            if (m < 128 && Objects.equals(keys[s], key)) return s;
        }
        return -1;
    }

    public Object get(Object key) {
        int s = find(key);
        return s < 0 ? null : values[s];
    }

    public Object put(Object key, Object value) {
        int s = find(key);
        if (s >= 0) {
            Object old = values[s];
            values[s] = value;
            return old;
        }
        if (size + 1 > keys.length * 7 / 8) {
            Object[] k = keys, v = values;
            long[] m = metadata;
            init(keys.length * 2 + 1);
            for (int i = 0; i < k.length; i++) if (((int) (m[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 128) put(k[i], v[i]);
        }
        int h = Objects.hashCode(key) & 0x7fffffff;
        s = h % keys.length;
        while (meta(s) < 128) s = (s + 1) % keys.length;
        keys[s] = key;
        values[s] = value;
        setMeta(s, h & 0x7f);
        size++;
        return null;
    }

    public Object remove(Object key) {
        int s = find(key);
        if (s < 0) return null;
        Object old = values[s];
        keys[s] = values[s] = null;
        setMeta(s, 0xFE);
        size--;
        return old;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        init(keys.length);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OpenHashMap) || ((OpenHashMap) o).size != size) return false;
        for (int i = 0; i < keys.length; i++) {
            if (meta(i) < 128 && !Objects.equals(((OpenHashMap) o).get(keys[i]), values[i])) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < keys.length; i++) if (meta(i) < 128) h += Objects.hashCode(keys[i]) ^ Objects.hashCode(values[i]);
        return h;
    }
}
