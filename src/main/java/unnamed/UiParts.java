package unnamed;

import kotlin.Unit;

/**
 * The chat settings page of the root screen: SettingsScreens' section with one ChatSettingItem per
 * chat setting.
 */
public final class UiParts {
    public static final void exportPage(Lambda0 onBack, Object modifier, Object settingsViewModel, Object chatViewModel, qd1 composer, int changed) {
        SettingsViewModel settings = settingsViewModel != null ? (SettingsViewModel) settingsViewModel : Pages.settingsModel(composer);
        if (settings == null) {
            return;
        }
        ok2[] chat = {ys1.e(settings.o, composer), ys1.e(settings.p, composer), ys1.e(settings.q, composer), ys1.e(settings.r, composer),
                ys1.e(settings.t, composer), ys1.e(settings.w, composer), ys1.e(settings.A, composer), ys1.e(settings.B, composer),
                ys1.e(settings.C, composer), ys1.e(settings.y, composer), ys1.e(settings.z, composer), ys1.e(settings.D, composer),
                ys1.e(settings.f, composer), ys1.e(settings.g, composer)};
        kc1 content = arg -> {
            for (int index = 0; index < chat.length; index++) {
                ((LazyListScope) arg).item("chat" + index, null, new ChatSettingItem(settings, chat[index], (byte) index));
            }
            return Unit.INSTANCE;
        };
        SettingsScreens.SettingsSection("Chat", Pages.callback(onBack), if2.b, content, composer, 0);
    }

    // compose
    /** The root screen as the theme surface's content (ComposeBlock case 1). */
    public static final Lambda2 content = new ComposeBlock((byte) 0);

    /** The AndroidView holder behind a node (ComposeBlock cases 3..12). */
    public static InteropView viewOf(UiNode node) { return (InteropView) ((dy1) node).view; }

    /** Icons.AutoMirrored.Filled.ArrowBack. */
    public static hn1 backIcon() { return new hn1("AutoMirrored.Filled.ArrowBack", java.util.Collections.emptyList()); }
}
