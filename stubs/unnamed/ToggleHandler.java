// Stand-in: the project's other name for kotlin.jvm.functions.Function1 (kc1) with apply as its method, used for setters, span builders and mappers.
package unnamed;

public interface ToggleHandler extends kc1 {
    Object apply(Object value);

    @Override
    default Object a(Object value) {
        return apply(value);
    }

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
