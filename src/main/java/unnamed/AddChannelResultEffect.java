package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The add form's reaction to a finished add: close on success, show the failure otherwise. */
public final class AddChannelResultEffect extends SuspendLambda implements yc1<Object, Object, Object> {
    public final AddChannelState addState;
    public final ic1 onClearState, onDismiss;
    public final ok2 errorMessage;

    public AddChannelResultEffect(AddChannelState addState, ic1 onClearState, ic1 onDismiss, ok2 errorMessage, Continuation completion) {
        super(2, completion);
        this.addState = addState;
        this.onClearState = onClearState;
        this.onDismiss = onDismiss;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new AddChannelResultEffect(addState, onClearState, onDismiss, errorMessage, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((AddChannelResultEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (addState instanceof ImportFinished) {
            ImportOutcome outcome = ((ImportFinished) addState).outcome;
            onClearState.b();
            if (outcome instanceof ImportOutcome.Failure) {
                errorMessage.setValue(((ImportOutcome.Failure) outcome).message);
            } else if (outcome == ImportOutcome.Skipped.INSTANCE) {
                errorMessage.setValue("Not added: four streams are monitored already.");
            } else {
                onDismiss.b();
            }
        }
        return Unit.INSTANCE;
    }
}
