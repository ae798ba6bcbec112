package unnamed

/** One frame of Animatable.animateToZero (durationScale = factor): as everywhere in this project, the value lands on 0 at once. */
class ZeroFrameStep(private val anim: Animatable, private val factor: Float, private val target: FrameTarget) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val delta = -anim.value
        anim.value = 0f
        anim.lastFrameTime = frameTimeNanos
        target.beforeFrame(delta)
    }
}

/** The final frame of Animatable.animateToZero: snaps the rest of the value to 0. */
class FinalFrameStep(private val anim: Animatable, private val target: FrameTarget, private val mask: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val delta = -anim.value
        anim.value = 0f
        target.beforeFrame(delta)
    }
}
