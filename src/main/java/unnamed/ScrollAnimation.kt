/*
 * Moves a ScrollState's target to threshold, snapping when disabled and otherwise animating with a
 * spec chosen by mode. Mode 0 derives that spec from the current value and config, while mode 1
 * reads it from a MutableState and afterwards stores target there, so the next run uses it.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ScrollAnimation private constructor(
    private val mode: Int,
    private val scope: ScrollState,
    private val threshold: DpValue,
    private val enabled: Boolean,
    private val target: AnimationSpec,
    private val config: AnimationConfig?,
    private val state: MutableState<AnimationSpec>?
) {
    constructor(
        scope: ScrollState,
        threshold: DpValue,
        enabled: Boolean,
        config: AnimationConfig,
        target: AnimationSpec
    ) : this(0, scope, threshold, enabled, target, config, null)

    constructor(
        scope: ScrollState,
        threshold: DpValue,
        enabled: Boolean,
        target: AnimationSpec,
        state: MutableState<AnimationSpec>
    ) : this(1, scope, threshold, enabled, target, null, state)

    suspend fun animate() {
        if (mode == 0) {
            animateWithConfig()
        } else {
            animateWithState()
        }
    }

    private suspend fun animateWithConfig() {
        // When already at threshold, nothing is done, and in mode 1 the state is not updated
        // either.
        val isEqual = scope.targetState.value == threshold
        if (isEqual) {
            return
        }

        if (!enabled) {
            scope.snapTo(threshold)
        } else {
            val current = scope.targetState.value
            val selectedAnimationSpec = when {
                // A current value equal to neither zero nor config.level passes a null spec.
                current == DpValue(0f) -> InfiniteSpec(0L)
                current == config!!.level -> SpringSpec()
                current == DpValue(0f) -> TweenSpec()
                else -> null
            }

            AnimateTo.animate(scope, threshold, selectedAnimationSpec, target)
        }
    }

    private suspend fun animateWithState() {
        val isEqual = scope.targetState.value == threshold
        if (isEqual) {
            return
        }

        if (!enabled) {
            scope.snapTo(threshold)
        } else {
            AnimateTo.animate(scope, threshold, state!!.value, target)
        }
        // Runs after both snapping and animating, so the spec is stored even when disabled.
        state!!.value = target
    }
}
