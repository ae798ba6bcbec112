// Stand-in for the renamed facade of the kotlinx.coroutines job-state error.
package unnamed;

public final class StateChecks {
    public static void fail(Object state, String message) { throw new IllegalStateException(message + state); }
}
