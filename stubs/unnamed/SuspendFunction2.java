// Stand-in: the project's other name for kotlin.jvm.functions.Function2.
package unnamed;

public interface SuspendFunction2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
