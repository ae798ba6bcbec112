package unnamed

/** CommonUtils' composable lambdas: kind 19 shows the content, kind 28 restarts showWithLayout. */
class ChatLambda(private val kind: Byte, private val changed: Int, private val a: Any?, private val b: Any?) : (Any?, Any?) -> Any? {
    constructor(module: ChatEventHandler, handle: SessionHandle, kind: Byte) : this(kind, 0, module, handle)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        if (kind.toInt() == 28) CommonUtils.showWithLayout(a as ChatRenderer, b as ChatEventHandler, composer as qd1, changed or 1)
        else (a as ChatEventHandler).render(b, composer as qd1, flags as Int)
        return Unit
    }
}
