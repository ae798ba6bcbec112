package unnamed;

import kotlin.coroutines.Continuation;

/** The chat screen's suspend action launched by MultiActionLambda label 4; what kind 29 does is not known from the code, so it does nothing yet. */
public final class ContextActionLambda extends SuspendLambda implements yc1<Object, Object, Object> {
    private final ChatViewModel chatViewModel;
    private final android.content.Context context;
    private final byte kind;

    public ContextActionLambda(ChatViewModel chatViewModel, android.content.Context context, Continuation completion, byte kind) {
        super(2, completion);
        this.chatViewModel = chatViewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ContextActionLambda(chatViewModel, context, completion, kind);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((ContextActionLambda) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
