/*
 * Coroutine frame for SettingsRepository.setChatTtsSkipBots. It stores the owner, the value it is
 * resumed with and the state label, and each resumption calls that method again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public ChainContinuation(SettingsRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this frame
        this.label |= Integer.MIN_VALUE;
        return owner.setChatTtsSkipBots(false, this);
    }

    public final SettingsRepository owner;
}
