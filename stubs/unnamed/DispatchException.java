// Stand-in for kotlinx.coroutines DispatchException (internal) under its renamed name: a dispatcher's failure with its cause.
package unnamed;

public final class DispatchException extends Exception {
    public final Throwable exception;

    public DispatchException(Throwable exception) {
        super(exception);
        this.exception = exception;
    }
}
