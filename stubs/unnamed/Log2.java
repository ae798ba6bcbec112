// Stand-in for the outlined throw helpers of the libraries (require/check/error failures) under the name the files use.
package unnamed;

public final class Log2 {
    private Log2() {
    }

    public static void warnAbout(Object subject, String prefix) {
        throw new IllegalStateException(prefix + subject);
    }

    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError() {
        throw new UnsupportedOperationException();
    }
}
