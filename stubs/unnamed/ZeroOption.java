// Stand-in for a renamed Compose holder (ComposeUiNode setters, alignments, BoxScopeInstance) that also names kotlinx's Job key; instances are merged lambdas told apart by kind.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public class ZeroOption {
    public static final CoroutineContext.Key KEY = Job.Key, jobKey = Job.Key;
    public static final zc0 SetModifier = vy3.G, SetLocals = vy3.H, SetMeasurePolicy = vy3.I, SetFocus = vy3.H, SetContent = vy3.G, SetState = new zc0((byte) 13);
    public static final od0 SetKeyHash = vy3.J, SetKey = vy3.J;
    public static final Alignment Center = new Alignment(), TopStart = new Alignment();
    public static final VerticalAlignment CenterVertically = (VerticalAlignment) vy3.v;
    public static final xn Start = vy3.x;
    public static final ZeroOption Empty = new ZeroOption((byte) 0), Instance = new ZeroOption((byte) 1);
    public final byte kind;

    public ZeroOption(byte kind) {
        this.kind = kind;
    }

    /** BoxScope.align: the alignment is not laid out here, so the modifier is passed on. */
    public lf2 align(ChatRenderer modifier, Alignment alignment) {
        return (lf2) modifier;
    }
}
