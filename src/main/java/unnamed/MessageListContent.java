package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The chat list's items: one messageRow per message, keyed by platform and id; a highlighted line is a new one (it slides in when animated). */
public final class MessageListContent implements ToggleHandler {
    public final List messages;
    public final float textScale;
    public final boolean showTimestamps, plainText, highlightMentions, showEmotes, showBadges, animateMessages;
    public final Set highlightedKeys;

    public MessageListContent(List messages, float textScale, boolean showTimestamps, boolean plainText, boolean highlightMentions, boolean showEmotes,
            boolean showBadges, boolean animateMessages, Set highlightedKeys) {
        this.messages = messages;
        this.textScale = textScale;
        this.showTimestamps = showTimestamps;
        this.plainText = plainText;
        this.highlightMentions = highlightMentions;
        this.showEmotes = showEmotes;
        this.showBadges = showBadges;
        this.animateMessages = animateMessages;
        this.highlightedKeys = highlightedKeys;
    }

    @Override
    public final Object apply(Object scope) {
        ((LazyListScope) scope).items(messages.size(), (Function1) i -> SetWrapper.keyOf((ChatMessage) messages.get((Integer) i)), null,
                (Function4) (item, index, composer, changed) -> {
                    ChatMessage message = (ChatMessage) messages.get((Integer) index);
                    boolean visible = !animateMessages || !highlightedKeys.contains(SetWrapper.keyOf(message));
                    ChatUiKt.messageRow(message, textScale, showTimestamps, plainText, highlightMentions, showEmotes, showBadges, Modifiers.Empty, visible,
                            (qd1) composer, 0);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
