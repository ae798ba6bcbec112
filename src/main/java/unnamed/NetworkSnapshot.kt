package unnamed

/**
 * Device state as ConnectivityMonitor shares it: the transport of the default network, NONE
 * while there is none; the battery level (percent), temperature (tenths of a °C) and voltage (mV)
 * once the battery has reported them; the thermal status once the device has reported it.
 */
data class NetworkSnapshot @JvmOverloads constructor(
    @JvmField val type: ConnectionType = ConnectionType.NONE,
    @JvmField val level: Int? = null,
    @JvmField val temperature: Int? = null,
    @JvmField val voltage: Int? = null,
    @JvmField val thermalStatus: Int? = null,
)
