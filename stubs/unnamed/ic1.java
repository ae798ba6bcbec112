// Stand-in: kotlin Function0 under its obfuscated name (b = invoke).
package unnamed;

public interface ic1<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
