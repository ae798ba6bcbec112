package unnamed

/** The condition the updates panel waits for before it deactivates (kind 0): the update check has ended. */
class ConditionBlock(arity: Int, completion: Any?, private val kind: Byte) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value !is UpdateChecking
}

/** The settings panel the app-updates body switches off. */
interface SettingsPanel {
    fun setActive(active: Boolean)
}

/** A chat connector as label 13 runs it: connects to a channel, filling the two references. */
interface ChatConnector {
    fun connect(channelName: String, first: java.util.concurrent.atomic.AtomicReference<Any?>, second: java.util.concurrent.atomic.AtomicReference<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any?
}

/** The chat event stream a connector body sends to. */
typealias ChatProducerScope = kotlinx.coroutines.channels.ProducerScope<ChatEvent>

/** ChatCoroutine's item lambdas: kind 20 maps one Kick history item to a chat message; kind 10 (a cancelled bring-into-view request) leaves the queue. */
class ActionLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        20.toByte() -> (first as KickChatConnector).parseMessage(p as org.json.JSONObject, second as List<SubscriberBadgeTier>)
        else -> (first as? MutableCollection<Any?>)?.remove(second)
    }
}
