/*
 * Shifts a wrapped media period's timeline by offsetUs: positions passed in are reduced by the
 * offset before they reach the wrapped period, and positions it returns are increased by it.
 * Sample streams handed out are wrapped in OffsetSampleStream with the same offset, and are
 * unwrapped again before track selection reaches the wrapped period. prepare records the caller's
 * callback and registers this object as the wrapped period's callback, so prepared and
 * continue-loading events reach the caller with this wrapper as the source. Track groups, loading
 * state and prepare errors pass through unchanged.
 */
package unnamed;

public final class OffsetMediaPeriod implements MediaPeriodHandle, MediaPeriodCallback {

    public final MediaPeriodHandle wrapped;
    public final long offsetUs;
    /**
     * Set by prepare; the callback methods throw NullPointerException if called before it.
     */
    public MediaPeriodCallback callback;

    public OffsetMediaPeriod(MediaPeriodHandle wrapped, long offsetUs) {
        this.wrapped = wrapped;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean isLoading() {
        return wrapped.isLoading();
    }

    @Override
    public final void onContinueLoadingRequested(SequenceHandle source) {
        MediaPeriodHandle mediaPeriod = (MediaPeriodHandle) source;
        SequenceableLoaderListener sequenceableLoaderListener = this.callback;
        sequenceableLoaderListener.getClass();
        // Reports this wrapper, not the wrapped period, so the listener sees the object it
        // prepared.
        sequenceableLoaderListener.onContinueLoadingRequested(this);
    }

    @Override
    public final void onPrepared(SequenceHandle mediaPeriod) {
        MediaPeriodCallback callback = this.callback;
        callback.getClass();
        MediaPeriodHandle thisPeriod = this;
        callback.onPrepared(thisPeriod);
    }

    @Override
    public final long selectTracks(
            TrackSelectionHandle[] selections,
            boolean[] mayRetainStreamFlags,
            SampleStreamHandle[] streams,
            boolean[] streamResetFlags,
            long positionUs) {
        // Each non-null slot must hold an OffsetSampleStream; its child is passed down, and null
        // slots stay null.
        SampleStreamHandle[] childStreams = new SampleStreamHandle[streams.length];
        int i = 0;
        while (true) {
            int length = streams.length;
            if (i < length) {
                OffsetSampleStream wrappingStream = (OffsetSampleStream) streams[i];
                childStreams[i] = wrappingStream != null ? wrappingStream.childStream : null;
                i++;
            } else {
                // The wrapped period may clear, keep or replace entries of childStreams in place.
                long selectTracksRes = wrapped.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs - this.offsetUs);
                for (int i2 = 0; i2 < streams.length; i2++) {
                    SampleStreamHandle childStream = childStreams[i2];
                    if (childStream == null) {
                        streams[i2] = null;
                    } else {
                        SampleStreamHandle currentWrapper = streams[i2];
                        // A new wrapper is made only when the slot was empty or now holds a
                        // different child, so unchanged streams keep their wrapper object.
                        if (currentWrapper == null || ((OffsetSampleStream) currentWrapper).childStream != childStream) {
                            streams[i2] = new OffsetSampleStream(childStream, this.offsetUs);
                        }
                    }
                }
                // E.g. with an offset of 1,000,000 and a request at 5,000,000, the wrapped period
                // is asked at 4,000,000; if it returns that, the caller gets 5,000,000.
                return selectTracksRes + this.offsetUs;
            }
        }
    }

    @Override
    public final void reevaluateBuffer() {
        String tag = MediaUtil.logTag;
        wrapped.reevaluateBuffer();
    }

    @Override
    public final long getBufferedPositionUs2() {
        long bufferedPositionUs = wrapped.getBufferedPositionUs2();
        // Long.MIN_VALUE is passed through unshifted, since adding the offset would turn the
        // marker into an ordinary position.
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs + offsetUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = wrapped.getBufferedPositionUs();
        // This value is passed through unshifted for the same reason.
        if (bufferedPositionUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return bufferedPositionUs + offsetUs;
    }

    @Override
    public final long seekToUs(long positionUs, ClampPolicy clampPolicy) {
        return wrapped.seekToUs(positionUs - offsetUs, clampPolicy) + offsetUs;
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        wrapped.prepare(this, positionUs - offsetUs);
    }

    @Override
    public final TrackGroupList getTrackGroups() {
        return wrapped.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        // Copies only speed, last rebuffer time and position into a new LoadingInfo, with the
        // position moved into the wrapped period's timeline.
        LoadingInfoBuilder loadingInfoBuilder = new LoadingInfoBuilder(0);
        long playbackPositionUs = loadingInfo.playbackPositionUs;
        loadingInfoBuilder.playbackSpeed = loadingInfo.playbackSpeed;
        loadingInfoBuilder.lastRebufferRealtimeMs = loadingInfo.lastRebufferRealtimeMs;
        loadingInfoBuilder.playbackPositionUs = playbackPositionUs - offsetUs;
        LoadingInfo offsetLoadingInfo = new LoadingInfo(loadingInfoBuilder);
        return wrapped.continueLoading(offsetLoadingInfo);
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = wrapped.getNextLoadPositionUs();
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return nextLoadPositionUs + offsetUs;
    }

    @Override
    public final void maybeThrowPrepareError() {
        wrapped.maybeThrowPrepareError();
    }

    @Override
    public final long readDiscontinuity(long positionUs) {
        return wrapped.readDiscontinuity(positionUs - offsetUs) + offsetUs;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        wrapped.discardBuffer(positionUs - offsetUs);
    }

    @Override
    public final void releaseBuffer(long positionUs) {
        wrapped.releaseBuffer(positionUs - offsetUs);
    }
}
