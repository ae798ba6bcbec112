package unnamed;

import android.content.Context;
import kotlin.Unit;

/** Opens a licence row's project page (kind 10). */
public final class OpenAttributionUrl implements ic1 {
    public final Context context;
    public final Attribution attribution;
    public final byte kind;

    public OpenAttributionUrl(Context context, Attribution attribution, byte kind) {
        this.context = context;
        this.attribution = attribution;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        SettingsScreens.openUrl(context, attribution.url, null);
        return Unit.INSTANCE;
    }
}
