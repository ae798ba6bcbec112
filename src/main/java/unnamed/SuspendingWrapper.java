/*
 * Continuation frame for SettingsRepository.update. On resume, it stores the result, sets label's
 * sign bit and re-enters update with false and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsRepository owner;

    public SuspendingWrapper(SettingsRepository repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(false, this);
    }
}
