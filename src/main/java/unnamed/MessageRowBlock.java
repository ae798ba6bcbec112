package unnamed;

import kotlin.Unit;

/** Restart block of ChatUiKt.messageRow (kind 0 system line, 1 chat line). */
public final class MessageRowBlock implements yc1 {
    public final ChatMessage message;
    public final float textScale;
    public final boolean showTimestamps, plainText, highlightMentions, showEmotes, showBadges, visible;
    public final ChatRenderer modifier;
    public final int changed;
    public final byte kind;

    public MessageRowBlock(ChatMessage message, float textScale, boolean showTimestamps, boolean plainText, boolean highlightMentions, boolean showEmotes,
            boolean showBadges, ChatRenderer modifier, boolean visible, int changed, byte kind) {
        this.message = message;
        this.textScale = textScale;
        this.showTimestamps = showTimestamps;
        this.plainText = plainText;
        this.highlightMentions = highlightMentions;
        this.showEmotes = showEmotes;
        this.showBadges = showBadges;
        this.modifier = modifier;
        this.visible = visible;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        ChatUiKt.messageRow(message, textScale, showTimestamps, plainText, highlightMentions, showEmotes, showBadges, modifier, visible, (qd1) composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
