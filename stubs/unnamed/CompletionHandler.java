// Stand-in for a Job.invokeOnCompletion handler (kind 0: runs the callback).
package unnamed;

public final class CompletionHandler implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    private final PollSource callback;

    public CompletionHandler(PollSource callback, byte kind) {
        this.callback = callback;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
