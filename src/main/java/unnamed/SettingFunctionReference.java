package unnamed;

import java.util.Set;
import kotlin.Unit;

/** Setter references used as toggle handlers: ChatSettings 20 hide emotes, 21 hide emoji, 22 hide bots, 23 hide commands, 24 hide deleted, 18 emote images, 19 third-party emotes; 1 ChatViewModel's event kinds. */
public final class SettingFunctionReference extends ReferenceBase implements ToggleSource {
    public final byte kind;

    public SettingFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        Object r = getBoundReceiver();
        if (kind == 1) {
            ((ChatViewModel) r).setEnabledEventKinds((Set) value);
            return Unit.INSTANCE;
        }
        ChatSettings s = (ChatSettings) r;
        boolean on = (Boolean) value;
        switch (kind) {
            case 20: s.setChatHideEmotes(on); break;
            case 21: s.setChatHideEmojis(on); break;
            case 22: s.setChatHideBots(on); break;
            case 23: s.setChatHideCommands(on); break;
            case 24: s.setChatHideDeleted(on); break;
            case 18: s.setChatEmoteImages(on); break;
            default: s.setChatThirdPartyEmotes(on);
        }
        return Unit.INSTANCE;
    }
}
