// Stand-in: the project's other name for kotlin.jvm.functions.Function1 (apply = invoke), used for setters, span builders and mappers.
package unnamed;

public interface ToggleHandler extends kotlin.jvm.functions.Function1<Object, Object> {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
