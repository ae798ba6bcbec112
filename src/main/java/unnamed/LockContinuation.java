/*
 * Suspension frame for setWhatsNewOptOut on the held SettingsRepository: on resume it stores the
 * result, sets the top bit of label and calls setWhatsNewOptOut(false, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockContinuation extends ContinuationImpl {

	public Object result;
	public final SettingsRepository mutex;
	public int label;

    public LockContinuation(SettingsRepository mutex, Continuation completion) {
        super(completion);
        this.mutex = mutex;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.mutex.setWhatsNewOptOut(false, this);
    }
}
