// Stand-ins for the Compose and kotlinx pieces SuspendLambdaDispatch.kt's bodies name (lazy-list scroll, interaction flows, animations, text-field cut to clipboard), called with the lambda's continuation by hand.
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias ProducerHandle = kotlinx.coroutines.channels.ProducerScope<Any?>

/** LazyListState.firstVisibleItemIndex. */
fun ScrollHelper.firstVisibleIndex(): Int = firstVisibleItemIndex

/** LazyListState.scrollToItem(index): nothing is measured here, so the index becomes the first visible one at once and the list's scroll view follows. */
fun ScrollHelper.Companion.scrollToIndex(state: ScrollHelper, index: Int, continuation: Continuation<*>): Any? {
    state.firstVisibleItemIndex = index
    state.onScroll?.run()
    return Unit
}

/** Job.join (Deferred.await for a deferred). */
fun Job.await(continuation: Continuation<*>): Any? = callWith(continuation) { if (this is Deferred<*>) await() else join() }

/** Awaits a ToggleAwaiter's body. */
fun ToggleAwaiter.await(continuation: Continuation<*>): Any? = callWith(continuation) { invoke() }

/** An InteractionSource: its interactions. */
interface InteractionHost { val flow: Flow<Any?> }
interface GestureObserver { val source: InteractionHost }
interface InteractionObserver { val source: InteractionHost }
interface SyncTask { val host: InteractionHost }

/** Collects a gesture observer's interactions into three refs. */
class RefCollector(val first: ValueRef, val second: ValueRef, val third: ValueRef, val observer: GestureObserver, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

interface BackupAccount

object BackupAccounts {
    @JvmStatic fun sync(account: BackupAccount, options: Any?, continuation: Continuation<*>): Any? = Unit
}

/** Animatable.animateTo(target, spec, block): lands on the target at once. */
fun Animations.animate(animatable: AnimatableState?, target: Float, spec: AnimationSpec, listener: Any?, continuation: Continuation<*>): Any? =
    animatable?.animateTo(target, spec, continuation) ?: Unit

class AnimationListener(val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {}
}

interface TimerState { val progress: AnimatableState }

interface ChannelScopeOwner { val channel: Any? }

class ChannelTask(val channel: Any?, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

interface TickClock { fun update(now: Long) }

object FrameConfig { @JvmField val scale = 1f }

interface ScopedTaskOwner

class ScopedTask(val owner: ScopedTaskOwner, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

interface PendingAction { fun await(continuation: Continuation<*>): Any? }

/** The text field's visual transformation that hides the text. */
class PasswordTransformation

enum class HandleMode { None, Selection, Cursor }

/** The text field state's flag that the text changed by an edit of the selection manager. */
class TextFieldFlags { @JvmField var changed = false }

fun Selection.Companion.start(packed: Long) = (packed shr 32).toInt()

/** TextFieldValue's text around and inside its selection. */
object TextValueOps {
    private fun min(v: EditorValue) = minOf(Selection(v.selection).start, Selection(v.selection).end)
    private fun max(v: EditorValue) = maxOf(Selection(v.selection).start, Selection(v.selection).end)

    @JvmStatic fun selectedText(v: EditorValue) = EditorContent(v.content.text.substring(min(v), max(v)))
    @JvmStatic fun textBeforeSelection(v: EditorValue, maxChars: Int) = EditorContent(v.content.text.substring(maxOf(0, min(v) - maxChars), min(v)))
    @JvmStatic fun textAfterSelection(v: EditorValue, maxChars: Int) = EditorContent(v.content.text.substring(max(v), minOf(v.content.text.length, max(v) + maxChars)))
}

/** AnnotatedString.Builder. */
class RichTextBuilder(start: EditorContent) {
    private val text = StringBuilder(start.text)
    fun append(more: EditorContent) { text.append(more.text) }
    fun build() = EditorContent(text.toString())
}

class ClipEntry(@JvmField val clipData: ClipData)

object ClipEntries {
    @JvmStatic fun toClipEntry(text: EditorContent) = ClipEntry(ClipData.newPlainText("plain text", text.text))
}

/** The platform clipboard of a Compose Clipboard. */
interface ClipboardAccess { fun systemClipboard(): ClipboardManager }
interface SystemClipboard { val manager: ClipboardAccess }
