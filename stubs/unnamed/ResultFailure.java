// Stand-in for kotlin Result.Failure under this second renamed name: the same box as ErrorResult.
package unnamed;

public final class ResultFailure extends ErrorResult {
    public ResultFailure(Throwable exception) { super(exception); }
}
