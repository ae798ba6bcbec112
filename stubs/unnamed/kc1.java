// Stand-in: kotlin Function1 under its obfuscated name (a = invoke).
package unnamed;

public interface kc1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
