package unnamed;

public final class NotLiveStatus extends StreamStatus {
}
