/*
 * A growable list of primitive booleans backed by an array, where only the first length slots hold
 * elements and the rest is spare capacity. Mutators first call ensureMutable, check indices
 * against length rather than the array size, and shift elements with System.arraycopy. Values
 * cross the List interface boxed as Boolean and are unboxed on entry, so a null element throws.
 * equals and hashCode read only the used slots, so lists with different spare capacity can still
 * compare equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class PrimitiveBooleanList extends BaseMutableList implements BooleanElements, RandomAccess, ProtoList {
   public static final boolean[] EMPTY = new boolean[0];
   /**
    * Shared empty instance, constructed non-mutable over the zero-length EMPTY array.
    */
   public static final PrimitiveBooleanList EMPTY_LIST = new PrimitiveBooleanList(EMPTY, 0, false);
   public boolean[] elements;
   /**
    * Number of used slots; the growth paths keep it no larger than elements.length.
    */
   public int length;

   public PrimitiveBooleanList(boolean[] elements, int length, boolean mutable) {
      super(mutable);
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final void add(int index, Object element) {
      boolean value = (Boolean)element;
      this.ensureMutable();
      // Inserting at index == length is allowed and appends; with spare room the tail shifts right
      // in place, otherwise the head and tail are copied into a larger array, leaving a gap at
      // index.
      if (index >= 0 && index <= this.length) {
         boolean[] array;
         if (this.length < this.elements.length) {
            array = this.elements;
            System.arraycopy(array, index, array, index + 1, this.length - index);
         } else {
            array = new boolean[Segmentation.newCapacity(this.elements.length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, array, 0, index);
            System.arraycopy(this.elements, index, array, index + 1, this.length - index);
            this.elements = array;
         }

         this.elements[index] = value;
         ++this.length;
         ++this.modCount;
      } else {
         StringBuilder message = HashUtil.indexMessage(index, "Index:", ", Size:");
         Errors.throwIndexOutOfBounds(this.length, message);
      }
   }

   @Override
   public final boolean addAll(Collection collection) {
      this.ensureMutable();
      collection.getClass();
      if (!(collection instanceof PrimitiveBooleanList)) {
         return super.addAll(collection);
      } else {
         PrimitiveBooleanList other = (PrimitiveBooleanList)collection;
         int otherLength = other.length;
         if (otherLength == 0) {
            return false;
         } else {
            int newLength = this.length;
            // Guards int overflow of the combined length; for example, a list at Integer.MAX_VALUE
            // - 1 cannot take two more elements and throws OutOfMemoryError.
            if (Integer.MAX_VALUE - newLength >= otherLength) {
               newLength += otherLength;
               boolean[] array = this.elements;
               if (newLength > array.length) {
                  // Grows to exactly the needed length rather than through newCapacity, so no
                  // spare room remains afterwards.
                  array = Arrays.copyOf(array, newLength);
                  this.elements = array;
               }

               System.arraycopy(other.elements, 0, array, this.length, other.length);
               this.length = newLength;
               ++this.modCount;
               return true;
            } else {
               throw new OutOfMemoryError();
            }
         }
      }
   }

   public final void appendBoolean(boolean value) {
      this.ensureMutable();
      int size = this.length;
      boolean[] array = this.elements;
      // Grows only when the array is full, to the size given by Segmentation.newCapacity.
      if (size == array.length) {
         array = new boolean[Segmentation.newCapacity(array.length, 3, 2, 1, 10)];
         System.arraycopy(this.elements, 0, array, 0, this.length);
         this.elements = array;
      }

      array[this.length++] = value;
   }

   @Override
   public final boolean contains(Object element) {
      return this.indexOf(element) != -1;
   }

   public final void checkIndex(int index) {
      if (index < 0 || index >= this.length) {
         StringBuilder message = HashUtil.indexMessage(index, "Index:", ", Size:");
         Errors.throwIndexOutOfBounds(this.length, message);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrimitiveBooleanList)) {
         return super.equals(other);
      } else {
         PrimitiveBooleanList list = (PrimitiveBooleanList)other;
         if (this.length != list.length) {
            return false;
         } else {
            boolean[] otherElements = list.elements;
            int size = this.length;

            for(int i = 0; i < size; ++i) {
               if (this.elements[i] != otherElements[i]) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public final PrimitiveBooleanList copyWithCapacity(int capacity) {
      // A capacity below length is rejected by logging and returning null; capacity zero reuses
      // the shared EMPTY array. The returned copy is mutable.
      if (capacity >= this.length) {
         boolean[] array;
         if (capacity == 0) {
            array = EMPTY;
         } else {
            array = Arrays.copyOf(this.elements, capacity);
         }

         return new PrimitiveBooleanList(array, this.length, true);
      } else {
         Log2.logError();
         return null;
      }
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   @Override
   public final int hashCode() {
      int hash = 1;

      for(int i = 0; i < this.length; ++i) {
         boolean value = this.elements[i];
         // Same formula as java.util.List.hashCode with Boolean.hashCode values; for example,
         // [true] hashes to 31 + 1231 = 1262.
         hash = hash * 31 + (value ? 1231 : 1237);
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      // A non-Boolean argument, including null, is never found.
      if (!(element instanceof Boolean)) {
         return -1;
      } else {
         boolean value = (Boolean)element;
         int size = this.length;

         for(int i = 0; i < size; ++i) {
            if (this.elements[i] == value) {
               return i;
            }
         }

         return -1;
      }
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      boolean[] array = this.elements;
      boolean removed = array[index];
      // Removing the last element needs no shift; the vacated slot keeps its old value but lies
      // outside length.
      if (index < this.length - 1) {
         System.arraycopy(array, index + 1, array, index, this.length - index - 1);
      }

      --this.length;
      ++this.modCount;
      return removed;
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      this.ensureMutable();
      if (toIndex >= fromIndex) {
         boolean[] array = this.elements;
         // Example: length 5, removing [1, 3) copies the two elements at indices 3 and 4 down to 1
         // and 2 and leaves length 3.
         System.arraycopy(array, toIndex, array, fromIndex, this.length - toIndex);
         this.length -= toIndex - fromIndex;
         ++this.modCount;
      } else {
         Require.fail("toIndex < fromIndex");
      }
   }

   @Override
   public final Object set(int index, Object element) {
      boolean value = (Boolean)element;
      this.ensureMutable();
      this.checkIndex(index);
      boolean[] array = this.elements;
      boolean previous = array[index];
      array[index] = value;
      // The structure is unchanged here, so modCount is not incremented.
      return previous;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final boolean add(Object element) {
      this.appendBoolean((Boolean)element);
      return true;
   }
}
