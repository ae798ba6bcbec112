// Stand-in for Coil's EventListener.Factory.NONE (DEFAULT) and for Kotlin's "call to 'resume' before 'invoke'" error helper, under the name the files use.
package unnamed;

public class ErrorReporter {
    public static final ErrorReporter DEFAULT = new ErrorReporter();

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
