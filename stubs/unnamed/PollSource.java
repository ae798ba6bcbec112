// Stand-in: the project's other name for kotlin.jvm.functions.Function0.
package unnamed;

public interface PollSource extends kotlin.jvm.functions.Function0<Object> {
}
