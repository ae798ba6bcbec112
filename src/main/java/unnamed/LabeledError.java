/*
 * A MessageError subtype that only passes its message to the superclass constructor.
 */
package unnamed;

public final class LabeledError extends MessageError {
   public LabeledError(String message) {
      super(message);
   }
}
