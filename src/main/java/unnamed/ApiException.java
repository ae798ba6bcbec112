/*
 * Checked exception wrapping an ErrorInfo; its message and cause both come from that ErrorInfo.
 */
package unnamed;

public final class ApiException extends Exception {
    public final ErrorInfo errorInfo;

    public ApiException(ErrorInfo errorInfo) {
        super(ErrorInfo.message(errorInfo), errorInfo.cause);
        this.errorInfo = errorInfo;
    }
}
