package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

/** Guava's RegularImmutableSet for the renamed ImmutableSet copy: the elements in order and their open-addressed table. */
public final class RegularImmutableSet extends ImmutableSetBase {
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0, 0, 0, AbstractImmutableCollection.EMPTY_ARRAY, AbstractImmutableCollection.EMPTY_ARRAY);
    public final int o;
    public final int mask;
    public final int size;
    public final Object[] elements;
    public final Object[] table;

    public RegularImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] table) {
        this.o = hashCode;
        this.mask = mask;
        this.size = size;
        this.elements = elements;
        this.table = table;
    }

    @Override
    public boolean contains(Object target) {
        if (target == null || table.length == 0) return false;
        for (int i = AppUtils.scrambleHash(target.hashCode()); ; i++) {
            Object candidate = table[i & mask];
            if (candidate == null) return false;
            if (candidate.equals(target)) return true;
        }
    }

    @Override
    public Iterator iterator() {
        return Collections.unmodifiableList(Arrays.asList(elements).subList(0, size)).iterator();
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public int hashCode() {
        return o;
    }
}
