// Stand-in: kotlin's SuspendLambda under its obfuscated name (q = create, completion first; s = invokeSuspend).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class fx3 extends KotlinSuspendLambda {
    public fx3(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation q(Continuation completion, Object value);

    public abstract Object s(Object result);

    @Override
    public final Continuation createFor(Continuation completion, Object value) {
        return q(completion, value);
    }

    @Override
    public final Object invokeRaw(Object result) {
        return s(result);
    }
}
