// Stand-in: the project's other name for kotlin.jvm.functions.Function0 used as a click handler.
package unnamed;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
}
