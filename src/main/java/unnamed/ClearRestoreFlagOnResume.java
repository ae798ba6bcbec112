package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Runs when the screen comes back (kind 1): clears the pending-restore flag (nothing scrolls in this host). */
public final class ClearRestoreFlagOnResume extends SuspendLambda implements yc1<Object, Object, Object> {
    public final r94 listState;
    public final ok2 flag, value;
    public final byte kind;

    public ClearRestoreFlagOnResume(r94 listState, ok2 flag, ok2 value, Continuation completion, byte kind) {
        super(2, completion);
        this.listState = listState;
        this.flag = flag;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object v) {
        return new ClearRestoreFlagOnResume(listState, flag, value, completion, kind);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((ClearRestoreFlagOnResume) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
