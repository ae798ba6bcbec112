/*
 * Abstract completion with an execute step and a rethrow helper that throws any Throwable
 * undeclared.
 */
package unnamed;

public abstract class AbstractCompletion {
    public abstract void execute();

    public void rethrow(Throwable cause) {
        throw sneakyThrow(cause);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
