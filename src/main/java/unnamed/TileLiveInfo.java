/*
 * Value object for one tile's live snapshot: live flag, viewer count, start time, embed URL,
 * failure role, engagement counts and a manifest generation, plus a mutable title. Copies and
 * default-argument construction are driven by bit masks. Equality compares the stored values.
 */
package unnamed;

public final class TileLiveInfo {
    /**
     * Every constructor field is a nullable boxed value, so absent data stays null instead of a
     * default such as 0 or false.
     */
    public final Boolean live;

    public final Integer viewerCount;

    public final Long startEpochMs;

    public final String youtubeEmbedUrl;

    public final UserRole rumbleFailure;

    public final Integer likes;

    public final Integer dislikes;

    public final Integer followers;

    public final Integer subscribers;

    public final Integer rumbleManifestGeneration;

    /** The live stream's title as the check read it (set by the monitor's TileLiveInfo factory). */
    public String title;

    public TileLiveInfo(Boolean live, Integer viewerCount, Long startEpochMs, String youtubeEmbedUrl, UserRole rumbleFailure, Integer likes, Integer dislikes, Integer followers, Integer subscribers, Integer rumbleManifestGeneration) {
        this.live = live;
        this.viewerCount = viewerCount;
        this.startEpochMs = startEpochMs;
        this.youtubeEmbedUrl = youtubeEmbedUrl;
        this.rumbleFailure = rumbleFailure;
        this.likes = likes;
        this.dislikes = dislikes;
        this.followers = followers;
        this.subscribers = subscribers;
        this.rumbleManifestGeneration = rumbleManifestGeneration;
    }

    /**
     * Copies with a mask. If bit 1 is set, live is kept; otherwise it becomes FALSE. If bit 512 is
     * set, the generation is kept; otherwise the argument replaces it. All other constructor
     * fields are always copied, and title starts unset in the copy. Example: mask 512 yields live
     * FALSE with everything else unchanged.
     */
    public static TileLiveInfo copy$default(TileLiveInfo tileLiveInfo, Integer rumbleManifestGeneration, int mask) {
        Boolean live = (mask & 1) != 0 ? tileLiveInfo.live : Boolean.FALSE;
        Integer viewerCount = tileLiveInfo.viewerCount;
        Long startEpochMs = tileLiveInfo.startEpochMs;
        String youtubeEmbedUrl = tileLiveInfo.youtubeEmbedUrl;
        UserRole rumbleFailure = tileLiveInfo.rumbleFailure;
        Integer likes = tileLiveInfo.likes;
        Integer dislikes = tileLiveInfo.dislikes;
        Integer followers = tileLiveInfo.followers;
        Integer subscribers = tileLiveInfo.subscribers;
        if ((mask & 512) != 0) {
            rumbleManifestGeneration = tileLiveInfo.rumbleManifestGeneration;
        }
        return new TileLiveInfo(live, viewerCount, startEpochMs, youtubeEmbedUrl, rumbleFailure, likes, dislikes, followers, subscribers, rumbleManifestGeneration);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TileLiveInfo)) {
            return false;
        }
        TileLiveInfo tileLiveInfo = (TileLiveInfo) other;
        // Compares the ten constructor fields and title. rumbleFailure is compared by identity;
        // the rest go through areEqual.
        return EqualityUtils.areEqual(this.live, tileLiveInfo.live) && EqualityUtils.areEqual(this.viewerCount, tileLiveInfo.viewerCount) && EqualityUtils.areEqual(this.startEpochMs, tileLiveInfo.startEpochMs) && EqualityUtils.areEqual(this.youtubeEmbedUrl, tileLiveInfo.youtubeEmbedUrl) && this.rumbleFailure == tileLiveInfo.rumbleFailure && EqualityUtils.areEqual(this.likes, tileLiveInfo.likes) && EqualityUtils.areEqual(this.dislikes, tileLiveInfo.dislikes) && EqualityUtils.areEqual(this.followers, tileLiveInfo.followers) && EqualityUtils.areEqual(this.subscribers, tileLiveInfo.subscribers) && EqualityUtils.areEqual(this.rumbleManifestGeneration, tileLiveInfo.rumbleManifestGeneration)
                && EqualityUtils.areEqual(this.title, tileLiveInfo.title);
    }

    public int hashCode() {
        Boolean live = this.live;
        int lastHash = 0;
        // Multiply-by-31 chain over the ten constructor fields in declaration order, with null
        // counting as 0.
        int afterLive = (live == null ? 0 : live.hashCode()) * 31;
        Integer viewerCount = this.viewerCount;
        int afterViewerCount = (afterLive + (viewerCount == null ? 0 : viewerCount.hashCode())) * 31;
        Long startEpochMs = this.startEpochMs;
        int afterStart = (afterViewerCount + (startEpochMs == null ? 0 : startEpochMs.hashCode())) * 31;
        String youtubeEmbedUrl = this.youtubeEmbedUrl;
        int afterEmbedUrl = (afterStart + (youtubeEmbedUrl == null ? 0 : youtubeEmbedUrl.hashCode())) * 31;
        UserRole rumbleFailure = this.rumbleFailure;
        int afterFailure = (afterEmbedUrl + (rumbleFailure == null ? 0 : rumbleFailure.hashCode())) * 31;
        Integer likes = this.likes;
        int afterLikes = (afterFailure + (likes == null ? 0 : likes.hashCode())) * 31;
        Integer dislikes = this.dislikes;
        int afterDislikes = (afterLikes + (dislikes == null ? 0 : dislikes.hashCode())) * 31;
        Integer followers = this.followers;
        int afterFollowers = (afterDislikes + (followers == null ? 0 : followers.hashCode())) * 31;
        Integer subscribers = this.subscribers;
        int afterSubscribers = (afterFollowers + (subscribers == null ? 0 : subscribers.hashCode())) * 31;
        Integer rumbleManifestGeneration = this.rumbleManifestGeneration;
        if (rumbleManifestGeneration != null) {
            lastHash = rumbleManifestGeneration.hashCode();
        }
        return afterSubscribers + lastHash;
    }

    public String toString() {
        return "TileLiveInfo(live=" + this.live + ", viewerCount=" + this.viewerCount + ", startEpochMs=" + this.startEpochMs + ", youtubeEmbedUrl=" + this.youtubeEmbedUrl + ", rumbleFailure=" + this.rumbleFailure + ", likes=" + this.likes + ", dislikes=" + this.dislikes + ", followers=" + this.followers + ", subscribers=" + this.subscribers + ", rumbleManifestGeneration=" + this.rumbleManifestGeneration + ")";
    }

    /**
     * Default-argument constructor. Each set bit from 8 through 512 replaces one argument with
     * null, from youtubeEmbedUrl at 8 up to rumbleManifestGeneration at 512. Bits 1, 2 and 4 are
     * ignored, so live, viewerCount and startEpochMs always pass through. Example: mask 520 (512 +
     * 8) nulls the embed URL and the generation.
     */
    public TileLiveInfo(Boolean live, Integer viewerCount, Long startEpochMs, String youtubeEmbedUrl, UserRole rumbleFailure, Integer likes, Integer dislikes, Integer followers, Integer subscribers, Integer rumbleManifestGeneration, int mask) {
        this(live, viewerCount, startEpochMs, (mask & 8) != 0 ? null : youtubeEmbedUrl, (mask & 16) != 0 ? null : rumbleFailure, (mask & 32) != 0 ? null : likes, (mask & 64) != 0 ? null : dislikes, (mask & 128) != 0 ? null : followers, (mask & 256) != 0 ? null : subscribers, (mask & 512) != 0 ? null : rumbleManifestGeneration);
    }
}
