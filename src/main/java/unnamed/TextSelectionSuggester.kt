package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

/**
 * Asks the classifier for a smart selection around [selection], stores its classification
 * (taken from the suggestion on API 31+, otherwise requested separately) and returns the
 * suggested range.
 */
internal fun Document.selectionSuggestion(
    text: CharSequence,
    selection: Selection,
): suspend (TextClassifier) -> Selection = { classifier ->
    val builder = TextSelection.Request.Builder(text, selection.start, selection.end)
        .setDefaultLocales(localeList())
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 31) {
        // On API 31+ the classification comes with the suggestion, which avoids a second
        // classifier call.
        includeTextClassification(builder)
    }
    val suggested = classifier.suggestSelection(builder.build())
    val adjusted = selectionOf(suggested.selectionStartIndex, suggested.selectionEndIndex)
    if (sdk < 31 || suggested.textClassification == null) {
        classify(text, adjusted, classifier)
    } else {
        val textClassification = suggested.textClassification!!
        val result = toClassification(text, adjusted, textClassification)
        stateMutex.withLock {
            classification.value = result
        }
    }
    adjusted
}
