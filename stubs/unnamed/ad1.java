// Stand-in: kotlin Function4 under its obfuscated name (p = invoke).
package unnamed;

public interface ad1<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R p(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return p(p1, p2, p3, p4);
    }
}
