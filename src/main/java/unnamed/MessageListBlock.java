package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;

/** Restart block of ChatUiKt.messageList. */
public final class MessageListBlock implements yc1 {
    public final List messages;
    public final String tabKey, emptyText, errorText;
    public final float textScale;
    public final boolean showTimestamps, plainText, highlightMentions, showEmotes, showBadges, animateMessages;
    public final Set highlightedKeys;
    public final ChatRenderer modifier;
    public final int changed;

    public MessageListBlock(List messages, String tabKey, float textScale, boolean showTimestamps, boolean plainText, boolean highlightMentions,
            boolean showEmotes, boolean showBadges, String emptyText, String errorText, Set highlightedKeys, boolean animateMessages, ChatRenderer modifier,
            int changed) {
        this.messages = messages;
        this.tabKey = tabKey;
        this.textScale = textScale;
        this.showTimestamps = showTimestamps;
        this.plainText = plainText;
        this.highlightMentions = highlightMentions;
        this.showEmotes = showEmotes;
        this.showBadges = showBadges;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.highlightedKeys = highlightedKeys;
        this.animateMessages = animateMessages;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        ChatUiKt.messageList(messages, tabKey, textScale, showTimestamps, plainText, highlightMentions, showEmotes, showBadges, emptyText, errorText,
                highlightedKeys, animateMessages, modifier, (qd1) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
