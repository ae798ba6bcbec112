package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Two lambdas: with the five add-form states, picking a platform (it clears the error); with the
 * five settings callbacks (kind 4), the settings list's navigation rows.
 */
public final class PlatformSelectOrSettingsRows implements kc1 {
    public final Object a1, a2, a3, a4, a5;
    public final byte kind;

    public PlatformSelectOrSettingsRows(ok2 selectedPlatform, ok2 customUrl, ok2 channel, ok2 customName, ok2 error) {
        this(selectedPlatform, customUrl, channel, customName, error, (byte) 0);
    }

    public PlatformSelectOrSettingsRows(Object a1, Object a2, Object a3, Object a4, Object a5, byte kind) {
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        this.a4 = a4;
        this.a5 = a5;
        this.kind = kind;
    }

    @Override
    public final Object a(Object arg) {
        if (kind != 4) {
            ((ok2) a1).setValue(arg);
            ((ok2) a5).setValue(null);
            return Unit.INSTANCE;
        }
        LazyListScope scope = (LazyListScope) arg;
        row(scope, "Channels", "Add or remove the channels you follow.", (ic1) a1);
        row(scope, "Chat", "What chat shows and how.", (ic1) a2);
        row(scope, "Read aloud", "Speak chat through text-to-speech.", (ic1) a3);
        row(scope, "App updates", "Look for a newer version.", (ic1) a4);
        row(scope, "About", "Version, links and licences.", (ic1) a5);
        return Unit.INSTANCE;
    }

    static void row(LazyListScope scope, String title, String subtitle, ic1 onClick) {
        scope.item(title, null, (Function3) (item, composer, changed) -> {
            SettingsScreens.NavigationRow(title, subtitle, onClick, (qd1) composer, 0);
            return Unit.INSTANCE;
        });
    }
}
