// Stand-in: kotlin Function2 under its obfuscated name (h = invoke).
package unnamed;

public interface yc1<P1, P2, R> extends SuspendFunction<P1, P2, R> {
    R h(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return h(p1, p2);
    }
}
