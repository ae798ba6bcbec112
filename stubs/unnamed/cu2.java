// Stand-in for renamed Material3 lambdas under one obfuscated name; kind 12 configures the progress indicator's arc keyframes, 13 its semantics (no-op).
package unnamed;

public final class cu2 implements kc1 {
    public final byte kind;

    public cu2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object arg) {
        if (kind == 12) {
            zv1 keyframes = (zv1) arg;
            keyframes.a = 1332;
            keyframes.a(0f, 0);
            keyframes.a(290f, 666);
        }
        return kotlin.Unit.INSTANCE;
    }
}
