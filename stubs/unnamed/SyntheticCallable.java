// Stand-in for kotlin.reflect.KCallable.call under an R8-merged name.
package unnamed;

public interface SyntheticCallable {
    Object call(Object receiver);
}
