// Stand-in for Media3's SequenceableLoader.Callback.
package unnamed;

public interface SequenceableLoaderListener {
    void onContinueLoadingRequested(SequenceHandle source);
}
