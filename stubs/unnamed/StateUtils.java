// Stand-in for Compose's StateFlow.collectAsState under the holder some files use.
package unnamed;

public final class StateUtils {
    public static ok2 collectAsState(kotlinx.coroutines.flow.StateFlow flow, qd1 composer) {
        return ys1.e(flow, composer);
    }
}
