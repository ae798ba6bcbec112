// Stand-in: kotlin.jvm.functions.Function0 under another name (call = invoke).
package unnamed;

public interface Invokable extends kotlin.jvm.functions.Function0<Object> {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
