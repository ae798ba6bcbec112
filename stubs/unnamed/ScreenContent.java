// Stand-in for Compose's ComposableLambda: a composable block that restarts itself when a state it read changes.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ScreenContent implements yc1, pc0, ad1 {
    public final int key;
    public Object block;

    public ScreenContent(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    private Object run(Object a, Object b, Object composer, int changed, int arity) {
        qd1 c = (qd1) composer;
        c.X(key);
        if (arity == 4 && block instanceof Function4) ((Function4) block).invoke(a, b, c, changed);
        else if (arity >= 3 && block instanceof Function3) ((Function3) block).invoke(a, c, changed);
        else if (arity >= 3 && block instanceof zc1) ((zc1) block).g(a, c, changed);
        else ((Function2) block).invoke(c, changed);
        z73 scope = c.r();
        if (scope != null) {
            scope.d = (Function2<Object, Object, Object>) (nc, nf) -> run(a, b, nc, changed | 1, arity);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(null, null, composer, (Integer) changed, 2);
    }

    @Override
    public Object invoke(Object a, Object composer, Object changed) {
        return run(a, null, composer, (Integer) changed, 3);
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object changed) {
        return run(a, b, composer, (Integer) changed, 4);
    }

    @Override
    public Object h(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object g(Object a, Object composer, Object changed) {
        return invoke(a, composer, changed);
    }

    @Override
    public Object p(Object a, Object b, Object composer, Object changed) {
        return invoke(a, b, composer, changed);
    }
}
