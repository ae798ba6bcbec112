package unnamed;

/**
 * A live YouTube stream: concurrent viewers and start time (ms); the other details are not read
 * here.
 */
public final class YouTubeLiveStream extends YouTubeLiveStatus {
    public final Long viewers;
    public final Long startedAtMs;
    public final Object title, embedUrl, likes, dislikes;

    public YouTubeLiveStream(Long viewers, Long startedAtMs, Object title, Object embedUrl, Object likes, Object dislikes) {
        this.viewers = viewers;
        this.startedAtMs = startedAtMs;
        this.title = title;
        this.embedUrl = embedUrl;
        this.likes = likes;
        this.dislikes = dislikes;
    }
}
