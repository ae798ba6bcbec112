// Stand-in for Media3's MergingMediaPeriod.TimeOffsetSampleStream: a child stream and the offset it is shifted by.
package unnamed;

public final class OffsetSampleStream implements SampleStreamHandle {
    public final SampleStreamHandle childStream;
    public final long timeOffsetUs;

    public OffsetSampleStream(SampleStreamHandle childStream, long timeOffsetUs) {
        this.childStream = childStream;
        this.timeOffsetUs = timeOffsetUs;
    }
}
