package unnamed;

import android.content.Context;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The channel settings list: the monitored channels (each with a remove button) and the add
 * button, the YouTube API key, the read-aloud section, the chat settings (ChatSettingItem 0 to 13)
 * and the clear-history row.
 */
public final class ChannelSettingsContent implements kc1 {
    public final ok2 addDialogVisible, channelsState, apiKey, textDraft, textVisible, textEdited, clearDialogVisible, effectValue, effectFlag;
    public final boolean atChannelLimit;
    public final ChannelsViewModel channels;
    public final Context context;
    public final String trimmedDraft;
    public final SettingsViewModel settings;
    public final r94 listState;
    /** Read aloud: enabled, skip bots, skip emotes, announce sender, skip commands, skip emoji, banned words, banned-word action, asterisks, voice, random voice. */
    public final ok2[] tts;
    /** Chat settings in ChatSettingItem's case order. */
    public final ok2[] chat;

    public ChannelSettingsContent(ok2 addDialogVisible, boolean atChannelLimit, ok2 channelsState, ChannelsViewModel channels, ok2 apiKey, Context context, String trimmedDraft,
            ok2 textDraft, ok2 textVisible, ok2 textEdited, SettingsViewModel settings, ok2 h, ok2 x, ok2 i, ok2 m, ok2 j, ok2 n, ok2 k, ok2 v, ok2 l, ok2 s,
            ok2 u, ok2 clearDialogVisible, r94 listState, ok2 o, ok2 p, ok2 q, ok2 r, ok2 t, ok2 w, ok2 a, ok2 b, ok2 c, ok2 y, ok2 z, ok2 effectValue,
            ok2 effectFlag, ok2 d, ok2 f, ok2 g) {
        this.addDialogVisible = addDialogVisible;
        this.atChannelLimit = atChannelLimit;
        this.channelsState = channelsState;
        this.channels = channels;
        this.apiKey = apiKey;
        this.context = context;
        this.trimmedDraft = trimmedDraft;
        this.textDraft = textDraft;
        this.textVisible = textVisible;
        this.textEdited = textEdited;
        this.settings = settings;
        this.tts = new ok2[] {h, x, i, m, j, n, k, v, l, s, u};
        this.clearDialogVisible = clearDialogVisible;
        this.listState = listState;
        this.chat = new ok2[] {o, p, q, r, t, w, a, b, c, y, z, d, f, g};
        this.effectValue = effectValue;
        this.effectFlag = effectFlag;
    }

    static void item(LazyListScope scope, Object key, Function3 content) {
        scope.item(key, null, content);
    }

    /** A change handler calling a setter. */
    static ToggleHandler set(java.util.function.Consumer<Object> setter) {
        return value -> {
            setter.accept(value);
            return Unit.INSTANCE;
        };
    }

    static boolean on(ok2 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    @Override
    public final Object a(Object arg) {
        LazyListScope scope = (LazyListScope) arg;
        item(scope, "channels", (Function3) (it, c, ch) -> {
            SettingsScreens.SectionHeader("Channels", (qd1) c, 6);
            return Unit.INSTANCE;
        });
        boolean noKey = trimmedDraft.isEmpty();
        for (Object o : (List) channelsState.getValue()) {
            StreamItem channel = (StreamItem) o;
            item(scope, channel.streamId, (Function3) (it, c, ch) -> {
                SettingsScreens.ChannelRow(channel, noKey && channel.platform == Platform.YOUTUBE, (ic1) () -> {
                    channels.removeChannel(channel);
                    return Unit.INSTANCE;
                }, (qd1) c, 0);
                return Unit.INSTANCE;
            });
        }
        item(scope, "add", (Function3) (it, c, ch) -> {
            qd1 composer = (qd1) c;
            Helpers.button((ic1) () -> {
                addDialogVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, !atChannelLimit, null, null, null, (Function3) (row, c2, ch2) -> {
                new UiContentLambda((byte) 1).h(c2, 0);
                new UiContentLambda((byte) 4).h(c2, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        item(scope, "apiKey", (Function3) (it, c, ch) -> {
            qd1 composer = (qd1) c;
            vv1.b((String) textDraft.getValue(), (kc1) text -> {
                textDraft.setValue(text);
                textEdited.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, true, null, null, new UiContentLambda((byte) 11), null, false, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
            new UiContentLambda((byte) 15).h(composer, 0);
            return Unit.INSTANCE;
        });
        item(scope, "tts", (Function3) (it, c, ch) -> {
            SettingsScreens.TtsSettingsSection(on(tts[0]), set(v -> settings.setChatTtsEnabled((Boolean) v)), on(tts[1]),
                    set(v -> settings.setChatTtsSkipBots((Boolean) v)), on(tts[2]), set(v -> settings.setChatTtsSkipEmotes((Boolean) v)), on(tts[3]),
                    set(v -> settings.setChatTtsAnnounceSender((Boolean) v)), on(tts[4]), set(v -> settings.setChatTtsSkipCommands((Boolean) v)),
                    on(tts[5]), set(v -> settings.setChatTtsSkipEmojis((Boolean) v)), (Set) tts[6].getValue(),
                    set(v -> settings.setChatTtsBannedWords((Set) v)), (MatchAction) tts[7].getValue(),
                    set(v -> settings.setChatTtsMatchAction((MatchAction) v)), on(tts[8]), set(v -> settings.setChatTtsAsteriskAsMatch((Boolean) v)),
                    (String) tts[9].getValue(), set(v -> settings.setChatTtsVoiceName((String) v)), on(tts[10]),
                    set(v -> settings.setChatTtsRandomVoice((Boolean) v)), settings.voices.getValue(), settings.voicesLoading.getValue(),
                    set(v -> settings.previewVoice((String) v)), null, (qd1) c, 0, 0x2000000);
            return Unit.INSTANCE;
        });
        item(scope, "chat", (Function3) (it, c, ch) -> {
            SettingsScreens.SectionHeader("Chat", (qd1) c, 6);
            return Unit.INSTANCE;
        });
        for (int index = 0; index < chat.length; index++) {
            item(scope, "chat" + index, new ChatSettingItem(settings, chat[index], (byte) index));
        }
        item(scope, "clear", (Function3) (it, c, ch) -> {
            SettingsScreens.ClearHistoryRow((ic1) () -> {
                clearDialogVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, (qd1) c, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
