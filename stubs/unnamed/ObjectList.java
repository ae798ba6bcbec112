// Stand-in for androidx.collection's ObjectList/MutableObjectList under a renamed name (content and size are fields, as the callers read them).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class ObjectList<E> {
    public Object[] content;
    public int size;

    public ObjectList() {
        this(16);
    }

    public ObjectList(int capacity) {
        content = new Object[Math.max(capacity, 1)];
    }

    public boolean add(E element) {
        if (size == content.length) content = Arrays.copyOf(content, size * 2);
        content[size++] = element;
        return true;
    }

    public void addAll(ObjectList<? extends E> other) {
        for (int i = 0; i < other.size; i++) add((E) other.content[i]);
    }

    public E get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        return (E) content[index];
    }

    public E removeAt(int index) {
        E e = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return e;
    }

    public E first() {
        if (size == 0) throw new java.util.NoSuchElementException("ObjectList is empty.");
        return (E) content[0];
    }

    public boolean contains(Object element) {
        for (int i = 0; i < size; i++) if (Objects.equals(content[i], element)) return true;
        return false;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public void reset() {
        clear();
    }
}
