// Stand-in for the holder of sun.misc.Unsafe that the renamed kotlinx atomics use.
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The offset of [type]'s field [name], or -1 when there is no such field. */
    public static long offset(Class<?> type, String name) {
        try { return name == null ? -1L : UNSAFE.objectFieldOffset(type.getDeclaredField(name)); } catch (NoSuchFieldException e) { return -1L; }
    }
}
