// Stand-in for kotlinx.coroutines SharingStarted.WhileSubscribed(stopTimeout, replayExpiration) under its renamed name.
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class SharingPolicy implements SharingStarted {
    private final SharingStarted started;

    public SharingPolicy(long stopTimeoutMillis, long replayExpirationMillis) {
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override public Flow command(StateFlow subscriptionCount) { return started.command(subscriptionCount); }
}
