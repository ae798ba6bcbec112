package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Settings lambdas: 1 the licences list, 5 the app-updates section, 2 and 4 semantics blocks (nothing this host reads). */
public final class LicensesOrUpdatesContent implements kc1 {
    public final byte kind;

    public LicensesOrUpdatesContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object scope) {
        if (kind == 1) {
            for (Object attribution : SettingsScreens.Attributions) {
                ((LazyListScope) scope).item(((Attribution) attribution).name, null, (Function3) (item, composer, changed) -> {
                    SettingsScreens.LicenseRow((Attribution) attribution, (qd1) composer, 0);
                    return Unit.INSTANCE;
                });
            }
        } else if (kind == 5) {
            ((LazyListScope) scope).item("updates", null, (Function3) (item, composer, changed) -> {
                AppUtils.SettingsScreen(null, null, null, (qd1) composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
