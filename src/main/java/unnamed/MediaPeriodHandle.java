/*
 * Declares a media period contract: prepare with a callback at a position, select tracks into
 * stream slots, seek, discard and report buffered data; reevaluateBuffer defaults to a no-op.
 */
package unnamed;

public interface MediaPeriodHandle extends SequenceHandle {
    long getBufferedPositionUs();

    TrackGroupList getTrackGroups();

    void discardBuffer(long positionUs);

    void maybeThrowPrepareError();

    void prepare(MediaPeriodCallback callback, long positionUs);

    long readDiscontinuity(long positionUs);

    long seekToUs(long positionUs, ClampPolicy clampPolicy);

    long selectTracks(TrackSelectionHandle[] tracks, boolean[] streamResetFlags, SampleStreamHandle[] streams, boolean[] mayRetainStreamFlags, long positionUs);

    default void reevaluateBuffer() {
    }
}
