// Stand-in: the project's other name for kotlin.jvm.functions.Function2.
package unnamed;

public interface Lambda2 extends SuspendFunction<Object, Object, Object> {
}
