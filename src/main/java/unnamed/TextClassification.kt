/*
 * Holds two suspend helpers. One passes text and a packed mask to the session's classify. The
 * other animates through an AnimationStep toward the axis value that the scope derives from the
 * mask.
 */
package unnamed

import android.view.textclassifier.TextClassifier

internal suspend fun classifyWithDocument(
    document: TextClassificationSession,
    text: CharSequence,
    mask: Long,
    classifier: TextClassifier?,
) {
    document.classify(text, mask, classifier)
}

internal suspend fun classifyWithScope(
    scope: AxisMapper,
    mask: Long,
    baseTransform: ValueRef,
    source: AnimationTarget?,
) {
    // The packed mask is turned into the animation's target value through the scope.
    val inverse = scope.toAxisValue(mask)
    val adapted = AnimationStep(baseTransform, scope, source, 8.toByte())
    Animations.animate(0f, inverse, 0f, AnimationSpecs.createSpec(0f, 0f, null, 7), adapted)
}
