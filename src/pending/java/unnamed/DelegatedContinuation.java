package unnamed;

public final class DelegatedContinuation extends Continuation2 {

    public final SuspendingCollector delegate;

    public Object result;

    public CollectorNode owner;

    public int state;

    public boolean flagged;

    public DelegatedContinuation(SuspendingCollector delegate, Continuation2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    /**
     * Stores the resumed value and sets the top bit of state, so collect can tell a resumption
     * apart from a fresh call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
