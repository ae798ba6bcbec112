package unnamed;

/**
 * A YouTube video's live state from its liveStreamingDetails.
 */
public abstract class YouTubeLiveStatus {
}
