/*
 * Base for immutable sets stored in an open-addressed hash table. of rejects nulls, drops
 * duplicates, and returns the shared empty set, a singleton, or a RegularImmutableSet built from
 * the compacted elements, their hash sum, the index mask and the table. When duplicates leave the
 * table too large, of runs again on the kept elements. copyOf reuses a suitable existing instance,
 * asList caches its list, and equals can return false early.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSetBase extends AbstractImmutableCollection implements Set {
    public static final int DEFAULT_FLAGS = 0;
    public transient ImmutableList asListCache;

    /**
     * Returns a power of two large enough that max is at most 0.7 of it, where max is at least 2.
     * For 5, highestOneBit(4) << 1 is 8 and 8 * 0.7 = 5.6 covers 5, so the result is 8; for 6, 5.6
     * falls short and the loop doubles to 16.
     */
    public static int tableSizeFor(int i) {
        int max = Math.max(i, 2);
        boolean z = true;
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (((double) highestOneBit) * 0.7d < ((double) max)) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        // Inputs from 751619276 up all give 1073741824 (2^30); the check receives false only once
        // max reaches 2^30 itself.
        StreamHelpers.checkArgumentMessage("collection too large", max >= 1073741824 ? false : z);
        return 1073741824;
    }

    /**
     * Rewrites the first length cells of array: unique elements move to the front in first-seen
     * order and the remaining cells are set to null, so callers must pass an array they own.
     */
    public static ImmutableSetBase of(int length, Object... array) {
        if (length == 0) {
            return RegularImmutableSet.EMPTY;
        }
        if (length != 1) {
            int tableSizeFor = tableSizeFor(length);
            Object[] objArr = new Object[tableSizeFor];
            int i = tableSizeFor - 1;
            int i2 = 0;
            int i3 = 0;
            for (int i4 = 0; i4 < length; i4++) {
                Object obj = array[i4];
                if (obj == null) {
                    throw new NullPointerException(StringUtils.h(i4, "at index "));
                }
                int hashCode = obj.hashCode();
                int scrambleHash = AppUtils.scrambleHash(hashCode);
                while (true) {
                    // Linear probing: the slot is the scrambled hash masked by the table size
                    // minus one, and each collision with a different element moves on to the next
                    // slot, wrapping through the mask.
                    int i5 = scrambleHash & i;
                    Object obj2 = objArr[i5];
                    if (obj2 != null) {
                        // An equal element is already in the table, so the duplicate is dropped
                        // and i3 does not advance.
                        if (obj2.equals(obj)) {
                            break;
                        }
                        scrambleHash++;
                    } else {
                        array[i3] = obj;
                        objArr[i5] = obj;
                        // i2 sums the hashCode of kept elements only, wrapping on int overflow.
                        i2 += hashCode;
                        i3++;
                        break;
                    }
                }
            }
            Arrays.fill(array, i3, length, null);
            if (i3 == 1) {
                Object obj3 = array[0];
                Objects.requireNonNull(obj3);
                return new SingletonImmutableSet(obj3);
            } else if (tableSizeFor(i3) < tableSizeFor / 2) {
                return of(i3, array);
            } else {
                int length2 = array.length;
                // Trims only when under three quarters of the array is used: with length 10, 7
                // kept elements is not below 5 + 2, so the array is kept whole.
                if (i3 < (length2 >> 1) + (length2 >> 2)) {
                    array = Arrays.copyOf(array, i3);
                }
                return new RegularImmutableSet(i2, i, i3, array, objArr);
            }
        } else {
            Object obj4 = array[0];
            Objects.requireNonNull(obj4);
            return new SingletonImmutableSet(obj4);
        }
    }

    public static ImmutableSetBase copyOf(Collection collection) {
        // Reuse is limited to instances that are not sorted and not partial views; anything else
        // is copied via toArray, whose fresh array takes of's in-place rewrite.
        if ((collection instanceof ImmutableSetBase) && !(collection instanceof SortedSet)) {
            ImmutableSetBase immutableSetBase = (ImmutableSetBase) collection;
            if (!immutableSetBase.isPartialView()) {
                return immutableSetBase;
            }
        }
        Object[] array = collection.toArray();
        return of(array.length, array);
    }

    @Override
    public ImmutableList asList() {
        ImmutableList immutableList = this.asListCache;
        if (immutableList == null) {
            ImmutableList createAsList = createAsList();
            this.asListCache = createAsList;
            return createAsList;
        }
        return immutableList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // When both sides are RegularImmutableSet and field o differs from obj's hashCode, the
        // method returns false without running the full ResultHelper.setEquals comparison.
        if ((obj instanceof ImmutableSetBase) && (this instanceof RegularImmutableSet) && ((ImmutableSetBase) obj) instanceof RegularImmutableSet) {
            RegularImmutableSet regularImmutableSet = (RegularImmutableSet) this;
            if (regularImmutableSet.o != obj.hashCode()) {
                return false;
            }
        }
        return ResultHelper.setEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return ResultHelper.setHashCode(this);
    }

    public ImmutableList createAsList() {
        Object[] array = toArray(AbstractImmutableCollection.EMPTY_ARRAY);
        ArrayMarker arrayMarker = ImmutableList.l;
        return ImmutableList.j(array.length, array);
    }
}
