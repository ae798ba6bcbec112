package unnamed;

import kotlin.text.Regex;

/** Chat line helpers: a message's key (platform:id), and the patterns that clean text for reading (zero-width characters stripped). */
public final class SetWrapper {
    public static final Regex pattern = new Regex(":"), StripRegex = new Regex("[\\u200B-\\u200D\\uFEFF]"), MatchRegex = new Regex("@\\w+");

    public static String keyOf(ChatMessage message) {
        return message.platform + ":" + message.id;
    }

    /** An insertion-ordered copy of a collection (stored string sets: tags, banned words). */
    public final java.util.LinkedHashSet values, items;

    private SetWrapper(java.util.Collection c) { values = items = new java.util.LinkedHashSet(c); }

    public static SetWrapper wrap(java.util.Collection c) { return new SetWrapper(c); }

    public static SetWrapper of(java.util.Collection c) { return new SetWrapper(c); }
}
