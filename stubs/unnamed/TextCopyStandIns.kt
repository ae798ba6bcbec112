// Stand-ins for Compose foundation's text-field copy (TextFieldSelectionManager, TextRange, HandleState, Clipboard) and runtime MutableIntState under the obfuscated names PeriodicRefresh uses, over the text-field stand-ins.
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import java.util.function.Consumer

typealias b24 = EditorState
typealias ce = EditorContent
typealias jg1 = HandleMode
typealias lv2 = PasswordTransformation
typealias j6 = SystemClipboard
typealias wu2 = androidx.compose.runtime.MutableIntState

fun EditorState.l(): EditorValue = value()
val EditorState.f: Any? get() = transformation
val EditorState.c: Consumer<EditorValue> get() = onValueChange
val EditorState.h: Any? get() = clipboard
fun EditorState.r(mode: HandleMode) = setHandleState(mode)
fun EditorState.Companion.b(content: EditorContent, selection: Long) = createValue(content, selection)
fun Consumer<EditorValue>.a(value: EditorValue) = accept(value)
val EditorValue.a: EditorContent get() = content
val EditorValue.b: Long get() = selection
val SystemClipboard.a: ClipboardAccess get() = manager
fun ClipboardAccess.p(): ClipboardManager = systemClipboard()
val ClipEntry.a: ClipData get() = clipData
fun wu2.g(): Int = intValue
fun wu2.h(value: Int) { intValue = value }

/** TextRange's collapsed (c) and max (e) of a packed range. */
object l34 {
    @JvmStatic fun c(range: Long): Boolean = Selection.isEmptyRange(range)
    @JvmStatic fun e(range: Long): Int = maxOf(Selection(range).start, Selection(range).end)
}
