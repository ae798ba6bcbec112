package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The list content of the About section (kind 3): the about screen as one item. */
public final class AboutListContent implements kc1 {
    public final ic1 onOpenLicenses;
    public final byte kind;

    public AboutListContent(ic1 onOpenLicenses, byte kind) {
        this.onOpenLicenses = onOpenLicenses;
        this.kind = kind;
    }

    @Override
    public final Object a(Object scope) {
        ((LazyListScope) scope).item("about", null, (Function3) (item, composer, changed) -> {
            SettingsScreens.AboutScreen(onOpenLicenses, null, (qd1) composer, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
