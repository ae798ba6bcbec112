// Stand-ins for Compose ui's Modifier.Node chain (DelegatableNode, node kinds) and lazy-layout key index, under their renamed names.
package unnamed

interface NodeHandle

open class ChainNode : NodeHandle {
    @JvmField var kinds: Int = 0
    @JvmField var childKinds: Int = 0
    @JvmField var child: ChainNode? = null
    val node: ChainNode get() = this
}

interface ItemKeySource {
    val keyIndex: List<Any?>
    fun itemCount(): Int
    fun keyAt(index: Int): Any?
}
