package unnamed;

/**
 * Network state as ConnectivityMonitor shares it: the transport of the default network, NONE
 * while there is none.
 */
public final class NetworkSnapshot {
    public final ConnectionType type;

    public NetworkSnapshot() {
        this(ConnectionType.NONE);
    }

    public NetworkSnapshot(ConnectionType type) {
        this.type = type;
    }
}
