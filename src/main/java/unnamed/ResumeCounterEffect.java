package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/** Counts the screen's resumes while it is shown (kind 2). */
public final class ResumeCounterEffect implements kc1 {
    public final y12 owner;
    public final ok2 count;
    public final byte kind;

    public ResumeCounterEffect(y12 owner, ok2 count, byte kind) {
        this.owner = owner;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final Object a(Object effectScope) {
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) count.setValue((Integer) count.getValue() + 1);
        };
        owner.getLifecycle().addObserver(observer);
        return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
    }
}
