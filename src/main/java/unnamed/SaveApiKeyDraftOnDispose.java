package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Saves the API key draft when the screen leaves, if it differs from the saved key (kind 16). */
public final class SaveApiKeyDraftOnDispose implements kc1 {
    public final ok2 draft, saved;
    public final SettingsViewModel settings;
    public final byte kind;

    public SaveApiKeyDraftOnDispose(ok2 draft, ok2 saved, SettingsViewModel settings, byte kind) {
        this.draft = draft;
        this.saved = saved;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object a(Object effectScope) {
        return (DisposableEffectResult) () -> {
            String text = (String) draft.getValue();
            if (!text.equals(saved.getValue())) settings.setYoutubeApiKey(text);
        };
    }
}
