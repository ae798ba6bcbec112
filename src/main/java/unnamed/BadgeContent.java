package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;

/** Kind 0: a badge's inline content (its chip); kind 2: the event filter menu, one item per event kind that toggles it; kind 3: the filter button's icon. */
public final class BadgeContent implements yc1, kotlin.jvm.functions.Function3 {
    public final Object a, b;
    public final byte kind;

    public BadgeContent(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeOrText, Object composer, Object changed) {
        qd1 c = (qd1) composer;
        if (kind == 0) {
            ChatUiKt.badgeChip((Badge) a, (Platform) b, c, 0);
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            wl1.a(ChatUiKt.FilterIcon, "Filter events", null, 0L, c, 48);
            return Unit.INSTANCE;
        }
        ToggleHandler onChange = (ToggleHandler) a;
        Set kinds = (Set) b;
        for (ChatMessageKind k : ChatMessageKind.values()) {
            c.startMovableGroup(-1303250853, k);
            boolean on = kinds.contains(k);
            SwitchComponents.item((yc1) (c2, ch) -> {
                z24.b((on ? "✓ " : "") + k.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (qd1) c2, 0, 0, 0);
                return Unit.INSTANCE;
            }, (ic1) () -> {
                Set next = new LinkedHashSet(kinds);
                if (!next.remove(k)) next.add(k);
                onChange.apply(next);
                return Unit.INSTANCE;
            }, null, c);
            c.p(false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }
}
