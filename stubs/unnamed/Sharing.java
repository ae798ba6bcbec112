// Stand-in for the renamed facade of kotlinx.coroutines SharingStarted.Eagerly and WhileSubscribed().
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class Sharing {
    public static final SharingStarted eagerly = SharingStarted.Companion.getEagerly();
    public static SharingStarted whileSubscribed() { return SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE); }
}
