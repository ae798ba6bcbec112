/*
 * Runs one of two editor coroutine bodies, chosen by mode. Mode 0 computes an animation target
 * from the editor, the layout and packedValue, then runs that animation with a queue and content
 * built around the input scope. Mode 1 asks for a suggested selection off the main path and
 * applies it only if the editor still shows the same text with the same offset mapping. Each body
 * has one suspending call, guarded by started.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

class TimedUpdateSuspendLambda : SuspendLambdaBase, Invocable2 {

    /**
     * Set before the single suspending call, so a resume only checks the result.
     */
    @JvmField
    var started = false

    @JvmField
    val mode: Byte

    @JvmField
    val input: Any?

    @JvmField
    val source: Any?

    @JvmField
    val target: Any?

    @JvmField
    val packedValue: Long

    /**
     * Mode 0 holds the JobHandle here and mode 1 holds the OffsetMap.
     */
    @JvmField
    val options: Any?

    @JvmField
    var holder: Any? = null

    constructor(
        document: Document?,
        text: String?,
        packedValue: Long,
        selection: Selection?,
        editor: EditorState?,
        offsetMap: OffsetMap?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        this.mode = 1
        this.holder = document
        this.input = text
        this.packedValue = packedValue
        this.source = selection
        this.target = editor
        this.options = offsetMap
    }

    constructor(
        animation: AnimationHolder?,
        editor: Editor?,
        layout: TextLayoutHolder?,
        packedValue: Long,
        job: JobHandle?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        this.mode = 0
        this.input = animation
        this.source = editor
        this.target = layout
        this.packedValue = packedValue
        this.options = job
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        if (mode.toInt() == 0) {
            val inputScope = p1 as Input?
            return (create(p2 as CoroutineContinuation?, inputScope) as TimedUpdateSuspendLambda).invokeSuspend(unit)
        }
        val scope = p1 as ScopeHandle?
        return (create(p2 as CoroutineContinuation?, scope) as TimedUpdateSuspendLambda).invokeSuspend(unit)
    }

    /**
     * Mode 1 copies keep the Document in holder and do not store the scope argument.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        if (mode.toInt() == 0) {
            val ng = TimedUpdateSuspendLambda(input as AnimationHolder?, source as Editor?, target as TextLayoutHolder?, packedValue, options as JobHandle?, completion)
            ng.holder = value
            return ng
        }
        return TimedUpdateSuspendLambda(holder as Document?, input as String?, packedValue, source as Selection?, target as EditorState?, options as OffsetMap?, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        if (mode.toInt() == 0) {
            val layout = target as TextLayoutHolder
            val editor = source as Editor
            val animation = input as AnimationHolder
            if (started) {
                KtChecks.throwOnFailure(result)
            } else {
                KtChecks.throwOnFailure(result)
                val inputScope = holder as Input
                // The animation target is set before run, so the queue and content see the new
                // target.
                animation.target = editor.computeTarget(layout, packedValue)
                val job = options as JobHandle?
                val queue = EditorAnimationQueue(editor, animation, job, inputScope)
                val content = EditorAnimationContent(editor, animation, layout, 5)
                started = true
                if (animation.run(queue, content, this) === suspended) return suspended
            }
            return unit
        } else {
            val offsetMap = options as OffsetMap
            val text = input as String
            val editor = target as EditorState
            val outcome: Any?
            if (started) {
                KtChecks.throwOnFailure(result)
                outcome = result
            } else {
                KtChecks.throwOnFailure(result)
                val document = holder as Document
                started = true
                // An empty text or a collapsed selection skips the request, and outcome stays
                // null.
                if (text.length != 0 && !Selection.isCollapsed(packedValue)) {
                    val suggester = TextSelectionSuggester(packedValue, null, document, text)
                    // The suggestion task runs on the document's dispatcher, and its Selection, or
                    // null, becomes outcome.
                    outcome = Coroutines.withContext(document.dispatcher, SmartSelectionTask(document, suggester, null, 4), this)
                } else {
                    outcome = null
                }
                if (outcome === suspended) return suspended
            }
            val range = outcome as Selection?
            if (range != null) {
                // The start sits in the high 32 bits and the end in the low 32 bits; packed equal
                // to (3 shl 32) or 7 gives a start of 3 and an end of 7.
                val packed = range.packed
                // Maps both ends of the found range into the transformed text
                val mapped = InputUtils.packRange(offsetMap.map((packed shr 32).toInt()), offsetMap.map((packed and 0xffffffffL).toInt()))
                // A stale suggestion is dropped if the editor text or its offset mapping changed
                // while the task ran, or if the mapped range matches the given selection.
                if (!Selection.rangeEquals(mapped, source as Selection?) && Equality.equal(editor.value().content.text, text) && offsetMap === editor.offsetMapping) {
                    editor.onValueChange.accept(EditorState.createValue(editor.value().content, mapped))
                    // Records the applied range as the previous selection.
                    editor.previousSelection = Selection(mapped)
                }
            }
            return unit
        }
    }
}
