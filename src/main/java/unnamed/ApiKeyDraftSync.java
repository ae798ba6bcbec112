package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Keeps the API key draft in step with the saved key until the user edits it (kind 10). */
public final class ApiKeyDraftSync extends SuspendLambda implements yc1<Object, Object, Object> {
    public final ok2 edited, saved, draft;
    public final byte kind;

    public ApiKeyDraftSync(ok2 edited, ok2 saved, ok2 draft, Continuation completion, byte kind) {
        super(2, completion);
        this.edited = edited;
        this.saved = saved;
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ApiKeyDraftSync(edited, saved, draft, completion, kind);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((ApiKeyDraftSync) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!(Boolean) edited.getValue()) draft.setValue(saved.getValue());
        return Unit.INSTANCE;
    }
}
