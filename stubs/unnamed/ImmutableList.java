// Stand-in for Guava's ImmutableList under a renamed name (l = the empty-array marker, j = asImmutableList(array, length)); hands on to the real one.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

public final class ImmutableList extends AbstractList {
    public static final ArrayMarker l = new ArrayMarker();
    public final com.google.common.collect.ImmutableList list;

    public ImmutableList(com.google.common.collect.ImmutableList list) {
        this.list = list;
    }

    public static ImmutableList j(int length, Object[] array) {
        return new ImmutableList(com.google.common.collect.ImmutableList.copyOf(Arrays.asList(array).subList(0, length)));
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
