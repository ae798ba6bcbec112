package unnamed;

/**
 * A live Kick stream: its https playback URL, title, viewer count and start time (ms), each but
 * the URL possibly null.
 */
public final class KickStreamLive extends KickStreamStatus {
    public final String playbackUrl;
    public final String title;
    public final Integer viewers;
    public final Long startedAtMs;

    public KickStreamLive(String playbackUrl, String title, Integer viewers, Long startedAtMs) {
        this.playbackUrl = playbackUrl;
        this.title = title;
        this.viewers = viewers;
        this.startedAtMs = startedAtMs;
    }
}
