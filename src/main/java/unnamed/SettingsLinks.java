package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;

/** Links of the settings screens: 0 the system text-to-speech settings, 1 changelog, 2 website, 3 issues, 4 privacy policy. */
public final class SettingsLinks implements ic1 {
    static final String SITE = "https://streamcompanion.example";
    public final Context context;
    public final byte kind;

    public SettingsLinks(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                try {
                    context.startActivity(new Intent("com.android.settings.TTS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (RuntimeException e) {
                    SettingsScreens.openUrl(context, SITE, null);
                }
                break;
            case 1: SettingsScreens.openUrl(context, SITE + "/changelog", null); break;
            case 2: SettingsScreens.openUrl(context, SITE, null); break;
            case 3: SettingsScreens.openUrl(context, SITE + "/issues", null); break;
            default: SettingsScreens.openUrl(context, SITE + "/privacy", null);
        }
        return Unit.INSTANCE;
    }
}
