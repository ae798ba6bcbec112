// Stand-in for Media3's MediaPeriod.Callback.
package unnamed;

public interface MediaPeriodCallback extends SequenceableLoaderListener {
    void onPrepared(SequenceHandle mediaPeriod);
}
