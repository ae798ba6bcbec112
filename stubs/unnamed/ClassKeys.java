// Stand-in for kotlin's Reflection.getOrCreateKotlinClass under the holder some files use.
package unnamed;

public final class ClassKeys {
    public static kotlin.reflect.KClass of(Class c) {
        return v93.a(c);
    }
}
