// Stand-ins for Compose foundation text-field internals (TextFieldValue and its state, offset mapping, bring-into-view animation, smart-selection lookup) under the names the LIB copies use.
package unnamed

import android.view.textclassifier.TextClassifier
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope

/** A TextFieldValue: its text and selection (packed range). */
class EditorValue(@JvmField val content: EditorContent, @JvmField val selection: Long)

/** The AnnotatedString of a TextFieldValue. */
class EditorContent(@JvmField val text: String)
typealias RichText = EditorContent

/** OffsetMapping.originalToTransformed. */
interface OffsetMap {
    fun map(offset: Int): Int
}

/** The text field's state as the smart-selection lambda uses it. */
interface EditorState {
    fun value(): EditorValue
    val offsetMapping: OffsetMap?
    val onValueChange: Consumer<EditorValue>
    var previousSelection: Selection?
    // engine2: what the cut body (SuspendLambdaDispatch case 9) reads: editable, visual transformation, handle state, the state's edit flag, the clipboard.
    fun isEditable(): Boolean
    val transformation: Any?
    fun setHandleState(mode: HandleMode)
    val state: TextFieldFlags
    val clipboard: Any?

    companion object {
        /** TextFieldValue.copy(text, selection). */
        @JvmStatic fun createValue(content: EditorContent, selection: Long) = EditorValue(content, selection)
    }
}

/** The text layout a bring-into-view target is computed from. */
interface TextLayoutHolder

/** Computes the bring-into-view target for an offset of the layout. */
interface Editor {
    fun computeTarget(layout: TextLayoutHolder, packed: Long): Any?
}

/** The bring-into-view animation: its target, and run (called with the continuation; animations land on their end value). */
interface AnimationHolder {
    var target: Any?

    fun run(queue: EditorAnimationQueue, content: EditorAnimationContent, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}

/** The blocks handed to AnimationHolder.run: the scroll step and the per-frame content. */
class EditorAnimationQueue(@JvmField val editor: Editor, @JvmField val animation: AnimationHolder, @JvmField val job: JobHandle?, @JvmField val scope: Input?)

class EditorAnimationContent(@JvmField val editor: Editor, @JvmField val animation: AnimationHolder, @JvmField val layout: TextLayoutHolder, kind: Int)

fun Selection.Companion.isCollapsed(packed: Long) = isEmptyRange(packed)

fun Selection.Companion.rangeEquals(packed: Long, selection: Selection?) = selection != null && selection.packed == packed

/** Where a document's classification runs. */
val Document.dispatcher get() = context

object Equality {
    @JvmStatic fun equal(a: Any?, b: Any?) = a == b
}

/** The smart-selection lookup around a range of the text (Document.selectionSuggestion). */
class TextSelectionSuggester(private val packed: Long, unused: Any?, private val document: Document, private val text: String) : suspend (TextClassifier) -> Selection {
    override suspend fun invoke(classifier: TextClassifier) = document.selectionSuggestion(text, Selection(packed))(classifier)
}

/** The withContext block of the smart-selection lookup: the suggested range, or null without a classifier. */
class SmartSelectionTask(private val document: Document, private val suggester: suspend (TextClassifier) -> Selection, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = document.classifier?.let { suggester(it) }
}
