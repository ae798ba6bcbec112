/*
 * Stores one or several values under a key of an OpenHashMap, keeping a value either directly or
 * inside an ObjectArrayList. The static helpers read and shrink that encoding, and the instance
 * only forwards equals, hashCode and toString to the wrapped map.
 */
package unnamed;

import java.util.Objects;

public final class MultiValueMap {
    public final OpenHashMap map;

    public MultiValueMap(OpenHashMap map) {
        this.map = map;
    }

    /**
     * Pops the latest value under the null key. A plain value is removed outright. For a list, the
     * last element is taken, the key is dropped when the list empties, and a list left with one
     * element is replaced by that element, so the entry returns to the plain form.
     */
    public static final Object removeLast(OpenHashMap map) {
        Object value = map.get(null);
        if(value == null) {
            return null;
        }
        if(!(value instanceof ObjectArrayList)) {
            map.remove(null);
            return value;
        }
        ObjectArrayList list = (ObjectArrayList) value;
        if(list.isEmpty()) {
            ErrorKt.reportError("List is empty.");
            return null;
        }
        int lastIndex = list.size - 1;
        Object lastElement = list.get(lastIndex);
        list.removeAt(lastIndex);
        // Throws NullPointerException if the list held a null element.
        lastElement.getClass();
        if(list.isEmpty()) {
            map.remove(null);
        }
        if(list.size == 1) {
            map.put(null, list.first());
        }
        return lastElement;
    }

    public static final ObjectArrayList valuesToList(OpenHashMap map) {
        if(map.isEmpty()) {
            ObjectArrayList empty = ObjectLists.EMPTY;
            empty.getClass();
            return empty;
        }
        ObjectArrayList result = new ObjectArrayList();

        // Walks the map's backing arrays directly: metadata is read in 64-bit groups, and slot (i
        // << 3) + j pairs byte j of group i with its value.
        Object[] values = map.values;
        long[] states = map.metadata;
        int iMin = states.length - 2;
        if(iMin >= 0) {
            int i = 0;
            while(true) {
                long cellState = states[i];
                // each long holds eight control bytes; a byte below 0x80 marks an occupied slot
                if((~cellState << 7 & cellState & 0x8080808080808080L) != 0x8080808080808080L) {
                    // For every group before iMin this is 8, since ~(negative) >>> 31 is 0. At i
                    // == iMin, ~0 >>> 31 is 1, so only 7 bytes are read and the break below ends
                    // the walk.
                    int diff = 8 - (~(i - iMin) >>> 31);
                    for(int j = 0; j < diff; j++) {
                        long position = cellState & 255;
                        if(position < 128) {
                            Object value = values[(i << 3) + j];
                            // List values are flattened, so a key holding [a, b] contributes both
                            // a and b in list order.
                            if(value instanceof ObjectArrayList) {
                                result.addAll((ObjectArrayList) value);
                            } else {
                                Objects.requireNonNull(value);
                                result.add(value);
                            }
                        }
                        cellState >>= 8;
                    }
                    if(diff != 8) {
                        break;
                    }
                }
                if(i == iMin) {
                    break;
                }
                i++;
            }
        }

        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if(!(obj instanceof MultiValueMap)) {
            return false;
        }
        OpenHashMap that = ((MultiValueMap) obj).map;
        if(this.map.equals(that)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map="
            + this.map
            + ")";
    }
}
