// Stand-in for the Recomposer state that CacheClearCoroutine (a renamed copy of runRecomposeAndApplyChanges) reads, under a renamed name.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CompositionRunner {
    public final Object lock = new Object();
    public SuspendedContinuation workContinuation;
    public final ObjectList<Object> pendingReferences = new ObjectList<>();
    public final Tables referenceTables = new Tables();
    public final MutableTable invalidations = new MutableTable(), referenceValues = new MutableTable();
    public final Tracker pendingTracker = new Tracker();
    public final List<Object> queuedReferences = new ArrayList<>();
    public final List<CompositionEntry> released = new ArrayList<>();

    public static final class Tables {
        public final Object primary = new MutableTable(), secondary = new MutableTable();
    }

    public static final class Tracker {
        public final Object counter = new AtomicIntHolder();
        public Object notifier;
    }

    public boolean hasPendingWork() {
        synchronized (lock) {
            return !queuedReferences.isEmpty() || pendingReferences.isNotEmpty() || !invalidations.isEmpty();
        }
    }

    public boolean hasWorkReady() {
        return hasPendingWork();
    }

    public void releaseEntry(CompositionEntry entry) {
        released.add(entry);
    }
}
