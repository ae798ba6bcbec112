// Stand-in for kotlinx.coroutines StartedWhileSubscribed (internal) under its renamed name: its two delays in milliseconds.
package unnamed

class ReplayCacheConfig(@JvmField val stopDelay: Long, @JvmField val resetDelay: Long)
