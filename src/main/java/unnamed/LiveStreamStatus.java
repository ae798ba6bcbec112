package unnamed;

/**
 * A live Rumble stream: viewers watching now, start time (ms), likes, dislikes, followers and
 * subscribers, each null when Rumble leaves it out.
 */
public final class LiveStreamStatus extends StreamStatus {
    public final Integer watchingNow;
    public final Long createdAtMs;
    public final Integer likes;
    public final Integer dislikes;
    public final Integer followers;
    public final Integer subscribers;

    public LiveStreamStatus(Integer watchingNow, Long createdAtMs, Integer likes, Integer dislikes, Integer followers, Integer subscribers) {
        this.watchingNow = watchingNow;
        this.createdAtMs = createdAtMs;
        this.likes = likes;
        this.dislikes = dislikes;
        this.followers = followers;
        this.subscribers = subscribers;
    }
}
