// Stand-in for the Recomposer's per-frame work (the withFrameNanos block of runRecomposeAndApplyChanges) under a renamed name: holds the frame's working sets.
package unnamed;

import java.util.List;
import java.util.Set;

public final class FrameWork implements kotlin.jvm.functions.Function1<Long, kotlin.Unit> {
    public final CompositionRunner owner;
    public final OpenHashSet changed, composed, scheduled, applied;
    public final List pendingEntries, pendingKeys, removedEntries;
    public final Set changedView;

    public FrameWork(CompositionRunner owner, OpenHashSet changed, OpenHashSet composed, List pendingEntries, List pendingKeys,
            OpenHashSet scheduled, List removedEntries, OpenHashSet applied, Set changedView) {
        this.owner = owner;
        this.changed = changed;
        this.composed = composed;
        this.pendingEntries = pendingEntries;
        this.pendingKeys = pendingKeys;
        this.scheduled = scheduled;
        this.removedEntries = removedEntries;
        this.applied = applied;
        this.changedView = changedView;
    }

    @Override
    public kotlin.Unit invoke(Long frameTimeNanos) {
        return kotlin.Unit.INSTANCE;
    }
}
