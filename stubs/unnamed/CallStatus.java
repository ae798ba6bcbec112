// Stand-in for io.grpc.Status under a second renamed name: describe = message; the keys are InternalStatus.CODE_KEY/MESSAGE_KEY.
package unnamed;

import io.grpc.InternalStatus;
import io.grpc.Status;

public class CallStatus extends ErrorInfo {
    public static final StatusKey PRIMARY_KEY = new StatusKey(InternalStatus.CODE_KEY);
    public static final StatusKey SECONDARY_KEY = new StatusKey(InternalStatus.MESSAGE_KEY);

    public CallStatus(Status status) {
        super(status);
    }

    public static String describe(CallStatus status) {
        return message(status);
    }
}
