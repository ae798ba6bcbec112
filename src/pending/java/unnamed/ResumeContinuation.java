package unnamed;

public final class ResumeContinuation extends SuspendFrame {
    public Object input;
    public int resumeState;
    public final EmitterAdapter owner;

    public ResumeContinuation(EmitterAdapter owner, ResumeHandle continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object arg) {
        this.input = arg;
        // Stores the resumed value and sets the sign bit of resumeState, then re-enters the owner
        // with this frame.
        this.resumeState |= Integer.MIN_VALUE;
        EmitterAdapter adapter = this.owner;

        return adapter.invokeSuspend(null, this);
    }
}
