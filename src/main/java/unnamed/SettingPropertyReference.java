package unnamed;

import kotlin.Unit;

/** Setter references used as toggle handlers: ChatSettings 6 background chat, 7 battery stats, 8 Fahrenheit, 9 text size, 10 entrance animation, 11 timestamps, 12 badges. */
public final class SettingPropertyReference extends ReferenceBase implements ToggleSource {
    public final byte kind;

    public SettingPropertyReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        ChatSettings s = (ChatSettings) getBoundReceiver();
        if (kind == 9) {
            s.setChatTextSize((ChatTextSize) value);
            return Unit.INSTANCE;
        }
        boolean on = (Boolean) value;
        switch (kind) {
            case 6: s.setBackgroundChatEnabled(on); break;
            case 7: s.setShowBatteryStats(on); break;
            case 8: s.setUseFahrenheitTemp(on); break;
            case 10: s.setChatCascadeAnimation(on); break;
            case 11: s.setChatTimestamps(on); break;
            default: s.setChatShowBadges(on);
        }
        return Unit.INSTANCE;
    }
}
