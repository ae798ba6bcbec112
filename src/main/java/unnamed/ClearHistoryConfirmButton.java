package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/** The clear-history dialog's Clear button (kind 4): clears the history and closes the dialog. */
public final class ClearHistoryConfirmButton implements yc1 {
    public final HistoryViewModel history;
    public final ok2 visible;
    public final CoroutineScope scope;
    public final Context context;
    public final byte kind;

    public ClearHistoryConfirmButton(HistoryViewModel history, ok2 visible, CoroutineScope scope, Context context, byte kind) {
        this.history = history;
        this.visible = visible;
        this.scope = scope;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        Helpers.button((ic1) () -> {
            visible.setValue(Boolean.FALSE);
            history.clearHistory();
            return Unit.INSTANCE;
        }, null, true, null, null, null, (Function3) (s, c, ch) -> {
            z24.b("Clear", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (qd1) c, 6, 0, 262142);
            return Unit.INSTANCE;
        }, (qd1) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
