// Stand-in for the renamed facade of kotlinx.coroutines withContext.
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextSwitch {
    @JvmStatic suspend fun runIn(context: CoroutineContext, block: Any): Any? = kotlinx.coroutines.withContext(context, suspendBlock(block))
}
