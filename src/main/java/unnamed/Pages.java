package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Settings pages of the root screen, built from SettingsScreens: the settings list (six
 * navigation callbacks), channel settings, read aloud, about (back and licences) and licences.
 */
public final class Pages {
    static ic1 callback(Lambda0 action) {
        return () -> action.invoke();
    }

    public static final void sourceList(Lambda0 onBack, Lambda0 onOpenChannels, Lambda0 onOpenChat, Lambda0 onOpenReadAloud, Lambda0 onOpenAppUpdates,
            Lambda0 onOpenAbout, Object modifier, qd1 composer, int changed) {
        // The audio sources page opens in place of the list.
        ok2 audioSources = SourcePages.state(composer, false);
        boolean open = Boolean.TRUE.equals(audioSources.getValue());
        composer.W(open ? 1 : 2);
        if (open) {
            SourcePages.audioSources(() -> { audioSources.setValue(false); return Unit.INSTANCE; }, composer);
        } else {
            SettingsScreens.SettingsScreen(callback(onBack), callback(onOpenChannels), callback(onOpenChat), callback(onOpenReadAloud),
                    callback(onOpenAppUpdates), callback(onOpenAbout), if2.b, composer, 0);
            SourcePages.settingsRows(() -> { audioSources.setValue(true); return Unit.INSTANCE; }, composer);
        }
        composer.p(false);
    }

    public static final void passwordPrompt(Lambda0 onBack, Object modifier, Object channels, Object settings, Object history, qd1 composer, int changed) {
        SettingsScreens.ChannelSettingsScreen(callback(onBack), if2.b, (ChannelsViewModel) channels, (SettingsViewModel) settings,
                (HistoryViewModel) history, composer, 0);
    }

    public static final void eventList(Lambda0 onBack, Object modifier, qd1 composer, int changed) {
        SettingsViewModel settings = settingsModel(composer);
        if (settings == null) {
            return;
        }
        ok2[] tts = {ys1.e(settings.h, composer), ys1.e(settings.x, composer), ys1.e(settings.i, composer), ys1.e(settings.m, composer),
                ys1.e(settings.j, composer), ys1.e(settings.n, composer), ys1.e(settings.k, composer), ys1.e(settings.v, composer),
                ys1.e(settings.l, composer), ys1.e(settings.s, composer), ys1.e(settings.u, composer)};
        ok2 voices = ys1.e(settings.voices, composer);
        ok2 voicesLoading = ys1.e(settings.voicesLoading, composer);
        kc1 content = arg -> {
            ((LazyListScope) arg).item("tts", null, (Function3) (it, c, ch) -> {
                SettingsScreens.TtsSettingsSection(ChannelSettingsContent.on(tts[0]), ChannelSettingsContent.set(v -> settings.setChatTtsEnabled((Boolean) v)), ChannelSettingsContent.on(tts[1]),
                        ChannelSettingsContent.set(v -> settings.setChatTtsSkipBots((Boolean) v)), ChannelSettingsContent.on(tts[2]), ChannelSettingsContent.set(v -> settings.setChatTtsSkipEmotes((Boolean) v)),
                        ChannelSettingsContent.on(tts[3]), ChannelSettingsContent.set(v -> settings.setChatTtsAnnounceSender((Boolean) v)), ChannelSettingsContent.on(tts[4]),
                        ChannelSettingsContent.set(v -> settings.setChatTtsSkipCommands((Boolean) v)), ChannelSettingsContent.on(tts[5]), ChannelSettingsContent.set(v -> settings.setChatTtsSkipEmojis((Boolean) v)),
                        (Set) tts[6].getValue(), ChannelSettingsContent.set(v -> settings.setChatTtsBannedWords((Set) v)), (MatchAction) tts[7].getValue(),
                        ChannelSettingsContent.set(v -> settings.setChatTtsMatchAction((MatchAction) v)), ChannelSettingsContent.on(tts[8]),
                        ChannelSettingsContent.set(v -> settings.setChatTtsAsteriskAsMatch((Boolean) v)), (String) tts[9].getValue(),
                        ChannelSettingsContent.set(v -> settings.setChatTtsVoiceName((String) v)), ChannelSettingsContent.on(tts[10]), ChannelSettingsContent.set(v -> settings.setChatTtsRandomVoice((Boolean) v)),
                        (List) voices.getValue(), Boolean.TRUE.equals(voicesLoading.getValue()), ChannelSettingsContent.set(v -> settings.previewVoice((String) v)), null,
                        (qd1) c, 0, 0x2000000);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        SettingsScreens.SettingsSection("Read aloud", callback(onBack), if2.b, content, composer, 0);
    }

    public static final void sourceEditor(Lambda0 onBack, Lambda0 onOpenLicenses, Object modifier, qd1 composer, int changed) {
        SettingsScreens.AboutSection(callback(onBack), callback(onOpenLicenses), if2.b, composer, 0);
    }

    public static final void optionsPage(Lambda0 onBack, Object modifier, qd1 composer, int changed) {
        SettingsScreens.LicensesScreen(callback(onBack), if2.b, composer, 0);
    }

    /** The settings view model of the current ViewModelStoreOwner, or null (reported) without one. */
    static SettingsViewModel settingsModel(qd1 composer) {
        ug4 owner = c52.a(composer);
        if (owner == null) {
            iy0.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return null;
        }
        return (SettingsViewModel) ru1.D(v93.a(SettingsViewModel.class), owner, uu1.s(owner), composer);
    }
}
