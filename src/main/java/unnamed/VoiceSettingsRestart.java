package unnamed;

import kotlin.Unit;

/** Restart block of VoiceSettings. */
public final class VoiceSettingsRestart implements yc1 {
    public final boolean enabled;
    public final String selectedVoice;
    public final kc1 onVoiceSelected;
    public final boolean randomVoicePerSender;
    public final kc1 onRandomVoicePerSenderChange;
    public final java.util.List voices;
    public final boolean voicesLoading;
    public final kc1 onPreviewVoice;
    public final lf2 modifier;
    public final int changed;

    public VoiceSettingsRestart(boolean enabled, String selectedVoice, kc1 onVoiceSelected, boolean randomVoicePerSender, kc1 onRandomVoicePerSenderChange, java.util.List voices, boolean voicesLoading, kc1 onPreviewVoice, lf2 modifier, int changed) {
        this.enabled = enabled;
        this.selectedVoice = selectedVoice;
        this.onVoiceSelected = onVoiceSelected;
        this.randomVoicePerSender = randomVoicePerSender;
        this.onRandomVoicePerSenderChange = onRandomVoicePerSenderChange;
        this.voices = voices;
        this.voicesLoading = voicesLoading;
        this.onPreviewVoice = onPreviewVoice;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        SettingsScreens.VoiceSettings(enabled, selectedVoice, onVoiceSelected, randomVoicePerSender, onRandomVoicePerSenderChange, voices, voicesLoading, onPreviewVoice, modifier, c, f);
        return Unit.INSTANCE;
    }
}
