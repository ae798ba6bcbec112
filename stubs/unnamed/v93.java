// Stand-in for kotlin's Reflection.getOrCreateKotlinClass under an obfuscated holder name.
package unnamed;

public final class v93 {
    public static kotlin.reflect.KClass a(Class c) {
        return kotlin.jvm.JvmClassMappingKt.getKotlinClass(c);
    }
}
