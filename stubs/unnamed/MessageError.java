// Stand-in for the library error base class that LabeledError extends (an unchecked exception with a message).
package unnamed;

public class MessageError extends RuntimeException {
    public MessageError(String message) {
        super(message);
    }
}
