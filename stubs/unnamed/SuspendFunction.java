// Stand-in: the project's other name for kotlin.jvm.functions.Function2, the type of a Compose effect block (suspend lambdas implement it).
package unnamed;

public interface SuspendFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
