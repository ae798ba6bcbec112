// Stand-in for Media3's LoadingInfo.Builder.
package unnamed;

public final class LoadingInfoBuilder {
    public long playbackPositionUs = -9223372036854775807L;
    public float playbackSpeed = -3.4028235E38f;
    public long lastRebufferRealtimeMs = -9223372036854775807L;

    public LoadingInfoBuilder(int kind) {
    }
}
