// Stand-in for Coil's EventListener.Factory.NONE (DEFAULT), Media3's error sink (target) and Kotlin's "call to 'resume' before 'invoke'" error helper, under the name the files use.
package unnamed;

public class ErrorReporter {
    public static final ErrorReporter DEFAULT = new ErrorReporter();

    // fixups: Media3's error sink (the stuck-buffering check posts its error to target)
    public Target target;

    public interface Target {
        void post(Object message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
