// Stand-in for kotlin.reflect.KProperty (as a marker) under an R8-merged name.
package unnamed;

public interface KotlinProperty {
}
