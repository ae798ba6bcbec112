/*
 * Exposes network and battery status as StateFlows that live in a scope built from a supervisor
 * job and StreamDefaults.primary. Each source flow runs on the background dispatcher and is shared
 * with a SharingPolicy of 5000 ms and Long.MAX_VALUE. Network state starts from an empty
 * NetworkSnapshot and battery state from null. transportOf maps NetworkCapabilities to a
 * ConnectionType.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import android.content.Context;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;

public final class ConnectivityMonitor {
   public final Context context;
   public final CoroutineScope scope;
   public final StateFlow networkState;
   public final StateFlow batteryState;

   public ConnectivityMonitor(Context context) {
      this.context = context;
      this.scope = ScopeFactory.create(FlowOps.combine(Jobs.supervisor(), StreamDefaults.primary));
      Flow networkFlow = FlowUtils.flowOf(new SuspendTask(this, null, (byte) 23));
      CoroutineDispatcher background = CoroutineContexts.background;
      this.networkState = FlowOps.toState(FlowUtils.flowOn(networkFlow, background), this.scope, new SharingPolicy(5000L, Long.MAX_VALUE), new NetworkSnapshot());
      BatteryManager batteryManager = context.getSystemService(BatteryManager.class);
      Flow batteryFlow;
      // Without a BatteryManager service, batteryState is fed by a constant flow of null instead,
      // so it still exists and reads null.
      if (batteryManager != null) {
         BatteryMonitorCoroutine monitor = new BatteryMonitorCoroutine(batteryManager, null, (byte) 4);
         batteryFlow = FlowUtils.flowOn(FlowKt.flow(monitor), background);
      } else {
         batteryFlow = null;
      }

      this.batteryState = FlowOps.toState(batteryFlow == null ? new ConstantFlow((Object) null) : batteryFlow, this.scope, new SharingPolicy(5000L, Long.MAX_VALUE), null);
   }

   public static ConnectionType transportOf(NetworkCapabilities capabilities) {
      ConnectionType type;
      // The first matching transport wins, so a network with both Wi-Fi and cellular transports
      // reports WIFI, and one with none of the three reports OTHER.
      if (capabilities.hasTransport(1)) {
         type = ConnectionType.WIFI;
      } else if (capabilities.hasTransport(0)) {
         type = ConnectionType.CELLULAR;
      } else if (capabilities.hasTransport(3)) {
         type = ConnectionType.ETHERNET;
      } else {
         type = ConnectionType.OTHER;
      }

      return type;
   }
}
