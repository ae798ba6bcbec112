// Stand-in for the renamed facade of kotlinx.coroutines delay.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class Delay {
    public static Object delay(long timeMillis, Continuation continuation) { return DelayKt.delay(timeMillis, continuation); }

    // model
    private static final kotlin.text.Regex EMOJI = new kotlin.text.Regex("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2B00}-\\x{2BFF}\\x{FE0F}\\x{200D}]");

    /** The chat lines of [byChannel] merged in time order, without the ones the hide settings drop: bots (a "bot" badge or a name ending in "bot"), emotes, "!" commands, emoji and taken-down lines. */
    public static java.util.List<ChatMessage> filterMessages(java.util.Map<?, ? extends java.util.List<?>> byChannel, boolean hideBots, boolean hideEmotes, boolean hideCommands, boolean hideEmojis, boolean hideDeleted) {
        java.util.ArrayList<ChatMessage> out = new java.util.ArrayList<>();
        for (java.util.List<?> list : byChannel.values()) {
            for (Object item : list) {
                ChatMessage m = (ChatMessage) item;
                if (!m.isSystem && (hideDeleted && m.removed != null || hideCommands && m.text.trim().startsWith("!") || hideBots && isBot(m))) continue;
                if ((hideEmotes || hideEmojis) && !m.isSystem && m.kind == null) {
                    java.util.ArrayList<MessageSegment> parts = new java.util.ArrayList<>();
                    StringBuilder text = new StringBuilder();
                    for (MessageSegment part : m.parts) {
                        if (part instanceof EmoteChunk) {
                            if (!hideEmotes) { parts.add(part); text.append(((EmoteChunk) part).name); }
                            continue;
                        }
                        ChatTag tag = (ChatTag) part;
                        if (hideEmotes && tag.hidden) continue;
                        String t = hideEmojis ? EMOJI.replace(tag.text, "") : tag.text;
                        parts.add(ChatTag.copyWithText(tag, t));
                        text.append(t);
                    }
                    if (text.toString().trim().isEmpty()) continue;
                    m = ChatMessage.copy(m, text.toString(), null, parts, null, 0);
                }
                out.add(m);
            }
        }
        out.sort(java.util.Comparator.comparingLong(m -> m.timestamp == null ? Long.MAX_VALUE : m.timestamp));
        return out;
    }

    private static boolean isBot(ChatMessage m) {
        for (Badge b : m.badges) if (b.name.equalsIgnoreCase("bot")) return true;
        return m.author.toLowerCase(java.util.Locale.ROOT).endsWith("bot") || m.login != null && m.login.toLowerCase(java.util.Locale.ROOT).endsWith("bot");
    }
}
