package unnamed

import android.content.BroadcastReceiver
import android.net.ConnectivityManager
import android.os.PowerManager

/** The device-state callbacks that ListenerCleanup unregisters: thermal status, a broadcast receiver, the network callback. */
abstract class ThermalStatusListener : PowerManager.OnThermalStatusChangedListener
abstract class ReceiverTarget : BroadcastReceiver()
abstract class NetworkListener : ConnectivityManager.NetworkCallback()
