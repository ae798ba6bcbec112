/*
 * Holds the state of a suspended fetchEmotes call; when resumed it stores the result, sets the top
 * bit of state and calls fetchEmotes again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public final EmoteFetcher2 owner;
    public String tag;
    public boolean started;
    public Object result;
    public int state;

    public ResumableContinuation(EmoteFetcher2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.fetchEmotes(null, false, this);
    }
}
