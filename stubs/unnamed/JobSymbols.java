// Stand-in for the renamed holder of kotlinx.coroutines job-state symbols (SEALED).
package unnamed;

public final class JobSymbols {
    public static final Object SEALED = new UndefinedMarker((byte) 5);
}
