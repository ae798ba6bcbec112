// Stand-in for Compose's MutableVector under its obfuscated name (b = add).
package unnamed;

import java.util.Arrays;

public final class qk2 {
    public Object[] a;
    public int c;

    public qk2(Object[] content) {
        a = content;
    }

    public final void b(Object element) {
        if (c == a.length) a = Arrays.copyOf(a, Math.max(16, c * 2));
        a[c++] = element;
    }
}
