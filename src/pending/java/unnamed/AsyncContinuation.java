package unnamed;

public final class AsyncContinuation extends SuspendFrame {

	public Object result;
	public int label;
	public final DispatchingSuspendFunction owner;

    public AsyncContinuation(DispatchingSuspendFunction owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * The sign bit of label marks a resumption; the call re-enters invoke with this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
