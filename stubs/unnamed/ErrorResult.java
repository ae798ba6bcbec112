// Stand-in for kotlin Result.Failure (the failed value of a runCatching) under this renamed name, for the decompiled local result checks.
package unnamed;

public class ErrorResult {
    public final Throwable exception;

    public ErrorResult(Throwable exception) { this.exception = exception; }
}
