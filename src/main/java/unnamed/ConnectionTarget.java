/*
 * Immutable pair of an OkHttp Connection and the SocketAddress it targets, both fixed in the
 * constructor.
 */
package unnamed;

import java.net.SocketAddress;

import okhttp3.Connection;

public final class ConnectionTarget {
    
    public final Connection connection;

    public final SocketAddress address;
    
    public ConnectionTarget(Connection connection, SocketAddress address) {
        this.connection = connection;
        this.address = address;
    }
}
