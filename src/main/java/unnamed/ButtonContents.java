package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Button contents: LABEL is the drop-down arrow of a menu button. */
public final class ButtonContents {
    public static final Function3 LABEL = (scope, composer, changed) -> {
        wl1.a(new hn1("Filled.ArrowDropDown", java.util.Collections.emptyList()), "Open", null, 0L, (qd1) composer, 48);
        return Unit.INSTANCE;
    };
}
