// Stand-in: the project's name for kotlin.jvm.functions.Function1 in StreamHelpers.
package unnamed;

public interface Callback1 extends kotlin.jvm.functions.Function1 {
}
