/*
 * Teardown action run as a PollSource: it cancels the observer scope, then detaches a broadcast
 * receiver, a thermal listener and a network callback from their system services. Each detach step
 * is independent, so one that fails or is skipped does not stop the rest, and the action returns
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

import kotlin.Unit;

import android.net.ConnectivityManager;
import android.os.PowerManager;
import java.util.concurrent.CancellationException;

public final class ListenerCleanup implements PollSource {
    public final ObserverScope scope;
    public final PowerManager powerManager;
    public final ThermalStatusListener thermalListener;
    public final ConnectivityMonitor receiverHolder;
    public final ReceiverTarget receiver;
    public final ConnectivityManager connectivityManager;
    public final NetworkListener networkCallback;

    public ListenerCleanup(ObserverScope observerScope, ProducerScope chatScope, PowerManager powerManager, ThermalStatusListener thermalStatusListener, ConnectivityMonitor receiverHolder, ReceiverTarget receiver, ConnectivityManager connectivityManager, NetworkListener networkCallback) {
        this.scope = observerScope;
        this.powerManager = powerManager;
        this.thermalListener = thermalStatusListener;
        this.receiverHolder = receiverHolder;
        this.receiver = receiver;
        this.connectivityManager = connectivityManager;
        this.networkCallback = networkCallback;
    }

    @Override
    public final Object invoke() {
        ConnectivityMonitor connectivityMonitor = this.receiverHolder;
        ReceiverTarget receiverTarget = this.receiver;
        NetworkListener networkListener = this.networkCallback;
        // The scope is cancelled first, with no specific cause, before any listener is removed.
        this.scope.cancel((CancellationException) null);
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered; that
            // failure and any other are swallowed so cleanup continues.
            connectivityMonitor.context.unregisterReceiver(receiverTarget);
        } catch (Throwable th) {
        }
        PowerManager powerManager = this.powerManager;
        // A null PowerManager skips this step; unlike the other two removals, it is not wrapped in
        // a catch.
        if (powerManager != null) {
            powerManager.removeThermalStatusListener(this.thermalListener);
        }
        ConnectivityManager connectivityManager = this.connectivityManager;
        // Skipped when there is no ConnectivityManager; failures while unregistering the network
        // callback are ignored.
        if (connectivityManager != null) {
            try {
                connectivityManager.unregisterNetworkCallback(networkListener);
            } catch (Throwable th2) {
            }
        }
        return Unit.INSTANCE;
    }
}
