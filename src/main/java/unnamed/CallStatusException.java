/*
 * Unchecked exception that holds a CallStatus, taking its description as the message and its
 * cause.
 */
package unnamed;

public final class CallStatusException extends RuntimeException {
   public final CallStatus code;

   public CallStatusException(CallStatus code) {
      super(CallStatus.describe(code), code.cause);
      this.code = code;
   }
}
