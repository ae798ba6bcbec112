// Stand-in for kotlinx.coroutines CoroutineScope with its cancel(cause) extension as a member, under its renamed name.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public interface ObserverScope extends CoroutineScope {
    default void cancel(CancellationException cause) { CoroutineScopeKt.cancel(this, cause); }
}
