// Stand-in for Media3's SequenceableLoader under the name the files use.
package unnamed;

public interface SequenceHandle {
    boolean isLoading();

    boolean continueLoading(LoadingInfo loadingInfo);

    long getNextLoadPositionUs();

    long getBufferedPositionUs2();

    void releaseBuffer(long positionUs);
}
