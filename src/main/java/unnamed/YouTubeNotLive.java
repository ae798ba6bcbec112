package unnamed;

public final class YouTubeNotLive extends YouTubeLiveStatus {
}
