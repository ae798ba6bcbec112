/*
 * Refreshes text classification for the controller's current selection. It runs a classifier task
 * on the session's context, which classifies the selected text with its packed range, and then
 * marks classification as done.
 */
package unnamed

import android.view.textclassifier.TextClassifier

internal suspend fun SelectionController.refreshTextClassification() {
        prepare()
        val selection = currentSelection()
        if (selection != null) {
            // Both casts throw ClassCastException if the selection pair holds other types.
            val text = selection.first as String
            val range = (selection.second as Selection).packed
            val session = classificationSession
            // Classification is skipped when there is no session, the text is empty or the packed
            // range is empty.
            if (session != null && !(text.length == 0 || Selection.isEmptyRange(range))) {
                ContextRunner.runIn(
                    session.context,
                    ClassifierTask(
                        session,
                        { classifier: TextClassifier ->
                            classifyWithDocument(
                                document = session,
                                text = text,
                                mask = range,
                                classifier = classifier,
                            )
                        },
                        null,
                        4.toByte(),
                    ),
                )
            }
        }
        // Reached on every path, even when no selection or session existed and nothing was
        // classified.
        classificationDone = true
    }
