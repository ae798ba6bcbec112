// Stand-in: the project's other name for kotlin.jvm.functions.Function3.
package unnamed;

public interface SuspendFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
