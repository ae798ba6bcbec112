/*
 * Chooses one of three gesture paths by variant: 0 runs a GifPlayerController through runScoped, 1
 * awaits a PluginRepositoryFactory loop, and any other value awaits a GestureLoopBlock built from
 * source callbacks.
 */
package unnamed

import unnamed.GestureScopes as ScopedRunner

suspend fun ConnectorSuspendLambda(
    scope: PasscodeResetNewPasswordListener,
    source: Snapshot2,
    variant: Byte
) {
    when (variant.toInt()) {
        0 -> {
            ScopedRunner.runScoped(GifPlayerController(scope, source, null, 7))
        }
        1 -> {
            GestureLoops.await(scope, PluginRepositoryFactory(source, null))
        }
        else -> {
            // Every variant except 0 and 1 lands here, negative bytes included; onEnd and onCancel
            // differ only in StateCallback's second argument.
            val onStart = StateAction(source, 0)
            val onEnd = StateCallback(source, 0)
            val onCancel = StateCallback(source, 1)
            val onUpdate = StateHandler(source, 14)
            val slop: Float = GestureDefaults.slop
            val startAdapter = ActionAdapter(onStart, 3)
            val endAdapter = CallbackAdapter(onEnd, 24)
            val shouldWait = GestureFlag(20)
            GestureLoops.await(
                scope,
                GestureLoopBlock(shouldWait, startAdapter, onUpdate, onCancel, endAdapter, null)
            )
        }
    }
}
