// Stand-in for kotlin.jvm.internal.PropertyReference (no kotlin-reflect at run time, so the reflected property is the reference itself) under an R8-merged name.
package unnamed;

public abstract class PropertyReference implements KotlinProperty {
    public final boolean synthetic;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) { synthetic = (flags & 2) == 2; }

    public KotlinProperty getReflected() { return this; }
}
