// Stand-in for the renamed facade of kotlinx.coroutines Channel(capacity, onBufferOverflow).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelFactory {
    /** [mask] is Kotlin's $default mask: bit 1 defaults the overflow to SUSPEND. */
    public static Channel create(int capacity, int mask, BufferOverflow overflow) {
        return ChannelKt.Channel(capacity, (mask & 2) != 0 ? BufferOverflow.SUSPEND : overflow, null);
    }
}
