// Stand-in for Media3's SequenceableLoader as the renamed SequenceableLoaderWithTrackTypes calls it.
package unnamed;

public interface MediaStream {
    boolean isReady();

    long readPositionUs();

    boolean readData(LoadingInfo loadingInfo);

    long getNextLoadPositionUs();

    void skipTo(long positionUs);
}
