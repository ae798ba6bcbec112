// Stand-in for io.grpc.Status under a renamed name: holds the real Status; message = StatusException's message.
package unnamed;

import io.grpc.Status;
import io.grpc.StatusException;

public class ErrorInfo {
    public final Status status;
    public final Throwable cause;

    public ErrorInfo(Status status) {
        this.status = status;
        this.cause = status.getCause();
    }

    public static String message(ErrorInfo info) {
        return new StatusException(info.status).getMessage();
    }
}
