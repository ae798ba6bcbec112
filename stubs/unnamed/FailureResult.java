// Stand-in for kotlin's Result.Failure under the name ChatUiKt uses (zb3 is it).
package unnamed;

public final class FailureResult extends zb3 {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
