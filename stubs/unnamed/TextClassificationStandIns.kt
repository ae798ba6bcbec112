// Stand-ins for Compose foundation's text-selection classification internals under the names the LIB copies use.
package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** A TextRange: start in the high 32 bits, end in the low 32 bits. */
class Selection(@JvmField val packed: Long) {
    val start: Int get() = (packed shr 32).toInt()
    val end: Int get() = packed.toInt()

    companion object {
        @JvmStatic fun isEmptyRange(packed: Long) = (packed shr 32).toInt() == packed.toInt()
    }
}

fun selectionOf(start: Int, end: Int) = Selection((start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL))

fun includeTextClassification(builder: TextSelection.Request.Builder) {
    builder.setIncludeTextClassification(true)
}

/** The classification session of a text selection: where it runs, its classifier, and classify. */
interface TextClassificationSession {
    val context: CoroutineContext
    val classifier: TextClassifier?

    suspend fun classify(text: CharSequence, range: Long, classifier: TextClassifier?)
}

/** The selection's classification helper as the smart-selection lambda uses it. */
interface Document : TextClassificationSession {
    val stateMutex: Mutex
    val classification: MutableState<Any?>

    fun localeList(): LocaleList?

    suspend fun classify(text: CharSequence, selection: Selection, classifier: TextClassifier)

    fun toClassification(text: CharSequence, selection: Selection, classification: TextClassification): Any?
}

/** The text selection state that refreshes its classification. */
interface SelectionController {
    val classificationSession: TextClassificationSession?
    var classificationDone: Boolean

    suspend fun prepare()

    /** The selected text and its range (a Selection), or null. */
    fun currentSelection(): Pair<Any?, Any?>?
}

/** Runs a classifier block with the session's classifier (kind 4). */
class ClassifierTask(
    private val session: TextClassificationSession,
    private val block: suspend (TextClassifier) -> Unit,
    completion: Any?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        block(session.classifier ?: return)
    }
}

object ContextRunner {
    suspend fun runIn(context: CoroutineContext, task: suspend () -> Unit) = withContext(context) { task() }
}
