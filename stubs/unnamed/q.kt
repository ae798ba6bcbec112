// Stand-in for Compose foundation's clickable node under its obfuscated name: the press interactions ScheduledStateUpdate stores (Q pointer press, M key press).
package unnamed

open class q {
    @JvmField var Q: b33? = null
    @JvmField var M: b33? = null
}

/** TapIndicationDelay under its obfuscated holder: the platform tap timeout. */
object a80 { @JvmField val a: Long = android.view.ViewConfiguration.getTapTimeout().toLong() }
