package unnamed;

import kotlin.Unit;

/** Restart block of TtsSettingsSection. */
public final class TtsSettingsSectionRestart implements yc1 {
    public final boolean readAloud;
    public final kc1 onReadAloudChange;
    public final boolean skipBots;
    public final kc1 onSkipBotsChange;
    public final boolean skipEmotes;
    public final kc1 onSkipEmotesChange;
    public final boolean announceSender;
    public final kc1 onAnnounceSenderChange;
    public final boolean skipCommands;
    public final kc1 onSkipCommandsChange;
    public final boolean skipEmoji;
    public final kc1 onSkipEmojiChange;
    public final java.util.Set bannedWords;
    public final kc1 onBannedWordsChange;
    public final MatchAction bannedWordAction;
    public final kc1 onBannedWordActionChange;
    public final boolean asterisksAsBanned;
    public final kc1 onAsterisksAsBannedChange;
    public final String selectedVoice;
    public final kc1 onVoiceSelected;
    public final boolean randomVoicePerSender;
    public final kc1 onRandomVoicePerSenderChange;
    public final java.util.List voices;
    public final boolean voicesLoading;
    public final kc1 onPreviewVoice;
    public final lf2 modifier;
    public final int changed;
    public final int defaults;

    public TtsSettingsSectionRestart(boolean readAloud, kc1 onReadAloudChange, boolean skipBots, kc1 onSkipBotsChange, boolean skipEmotes, kc1 onSkipEmotesChange, boolean announceSender, kc1 onAnnounceSenderChange, boolean skipCommands, kc1 onSkipCommandsChange, boolean skipEmoji, kc1 onSkipEmojiChange, java.util.Set bannedWords, kc1 onBannedWordsChange, MatchAction bannedWordAction, kc1 onBannedWordActionChange, boolean asterisksAsBanned, kc1 onAsterisksAsBannedChange, String selectedVoice, kc1 onVoiceSelected, boolean randomVoicePerSender, kc1 onRandomVoicePerSenderChange, java.util.List voices, boolean voicesLoading, kc1 onPreviewVoice, lf2 modifier, int changed, int defaults) {
        this.readAloud = readAloud;
        this.onReadAloudChange = onReadAloudChange;
        this.skipBots = skipBots;
        this.onSkipBotsChange = onSkipBotsChange;
        this.skipEmotes = skipEmotes;
        this.onSkipEmotesChange = onSkipEmotesChange;
        this.announceSender = announceSender;
        this.onAnnounceSenderChange = onAnnounceSenderChange;
        this.skipCommands = skipCommands;
        this.onSkipCommandsChange = onSkipCommandsChange;
        this.skipEmoji = skipEmoji;
        this.onSkipEmojiChange = onSkipEmojiChange;
        this.bannedWords = bannedWords;
        this.onBannedWordsChange = onBannedWordsChange;
        this.bannedWordAction = bannedWordAction;
        this.onBannedWordActionChange = onBannedWordActionChange;
        this.asterisksAsBanned = asterisksAsBanned;
        this.onAsterisksAsBannedChange = onAsterisksAsBannedChange;
        this.selectedVoice = selectedVoice;
        this.onVoiceSelected = onVoiceSelected;
        this.randomVoicePerSender = randomVoicePerSender;
        this.onRandomVoicePerSenderChange = onRandomVoicePerSenderChange;
        this.voices = voices;
        this.voicesLoading = voicesLoading;
        this.onPreviewVoice = onPreviewVoice;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        SettingsScreens.TtsSettingsSection(readAloud, onReadAloudChange, skipBots, onSkipBotsChange, skipEmotes, onSkipEmotesChange, announceSender, onAnnounceSenderChange, skipCommands, onSkipCommandsChange, skipEmoji, onSkipEmojiChange, bannedWords, onBannedWordsChange, bannedWordAction, onBannedWordActionChange, asterisksAsBanned, onAsterisksAsBannedChange, selectedVoice, onVoiceSelected, randomVoicePerSender, onRandomVoicePerSenderChange, voices, voicesLoading, onPreviewVoice, modifier, c, f, defaults);
        return Unit.INSTANCE;
    }
}
