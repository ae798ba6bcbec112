// Stand-in for Media3's NetworkTypeObserver.Listener.
package unnamed;

public interface Callback {
    void onNetworkTypeChanged(int networkType);
}
