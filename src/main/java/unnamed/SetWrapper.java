package unnamed;

import kotlin.text.Regex;

/** Chat line helpers: a message's key (platform:id), and the patterns that clean text for reading (zero-width characters stripped). */
public final class SetWrapper {
    public static final Regex pattern = new Regex(":"), StripRegex = new Regex("[\\u200B-\\u200D\\uFEFF]"), MatchRegex = new Regex("@\\w+");

    public static String keyOf(ChatMessage message) {
        return message.platform + ":" + message.id;
    }
}
