/*
 * Value type for one chat tab. equals, hashCode and toString use key, label and platform, while
 * the mutable channelId is left out of all three.
 */
package unnamed;

public final class ChatTab {
    public final String key;
    public final String label;
    public final Platform platform;
    /** The channel's name, which the emote loader looks its platform id up by. */
    public String channelId;

    public ChatTab(Platform platform, String key, String label, String channelId) {
        this(platform, key, label);
        this.channelId = channelId;
    }

    public ChatTab(Platform platform, String key, String label) {
        // label and platform must be non-null; key is not checked here, though equals and hashCode
        // dereference it.
        label.getClass();
        platform.getClass();
        this.key = key;
        this.label = label;
        this.platform = platform;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatTab)) {
            return false;
        }
        ChatTab chatTab = (ChatTab) obj;
        return this.key.equals(chatTab.key) && EqualityUtils.areEqual(this.label, chatTab.label) && this.platform == chatTab.platform;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: platform is compared by identity, and its hash is added to a
        // combined key and label hash.
        return this.platform.hashCode() + HashUtil.combine(this.key.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        return StringUtils.builderOf("ChatTab(key=", this.key, ", label=", this.label, ", platform=").append(this.platform).append(")").toString();
    }
}
