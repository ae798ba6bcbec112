// Stand-in for the synthetic-Java-property check of kotlin.jvm.internal.PropertyReference under an R8-merged name.
package unnamed;

public interface SyntheticCheckable {
    KotlinProperty getKotlinProperty();

    void throwIfUnsupported();
}
