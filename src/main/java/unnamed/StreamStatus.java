package unnamed;

/**
 * Live state of a Rumble channel's stream: NotLiveStatus or LiveStreamStatus.
 */
public abstract class StreamStatus {
}
