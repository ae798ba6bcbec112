// Stand-in for Compose's MutableVector under its obfuscated name (b = add).
package unnamed;

import java.util.Arrays;

public final class qk2 {
    public Object[] a;
    public int c;

    public qk2(Object[] content) {
        a = content;
    }

    /** Removes the first occurrence of element. */
    public final boolean k(Object element) {
        for (int i = 0; i < c; i++) {
            if (java.util.Objects.equals(a[i], element)) {
                System.arraycopy(a, i + 1, a, i, c - i - 1);
                a[--c] = null;
                return true;
            }
        }
        return false;
    }

    public final void b(Object element) {
        if (c == a.length) a = Arrays.copyOf(a, Math.max(16, c * 2));
        a[c++] = element;
    }
}
