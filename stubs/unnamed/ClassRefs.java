// Stand-in for kotlin's Reflection.getOrCreateKotlinClass under the holder some files use.
package unnamed;

public final class ClassRefs {
    public static kotlin.reflect.KClass kotlinClassOf(Class c) {
        return v93.a(c);
    }
}
