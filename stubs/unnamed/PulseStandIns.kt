// Stand-in for Compose animation's Animatable pulse (EmoteRefreshTask kind 1): an animation lands on its end value.
package unnamed

import androidx.compose.runtime.MutableState

class PulseProgress {
    @JvmField
    var value = 0f

    suspend fun snapTo(target: Float) {
        value = target
    }

    suspend fun animateTo(target: Float, spec: ProgressSpec, block: (PulseProgress) -> Unit) {
        value = target
        block(this)
    }
}

class PulseIndicator(@JvmField val visible: MutableState<Boolean>, @JvmField val progress: PulseProgress)

class ProgressSpec

fun interface ProgressCallback {
    fun onProgress(indicator: PulseIndicator)
}
