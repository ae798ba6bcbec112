package unnamed

class ScaledRenderJob(
    private val source: ListState,
    private val scale: Float,
    private val mode: Byte
) {
    suspend operator fun invoke() {

        // Mode 0 animates primaryValue and any other mode animates secondaryValue; a null target
        // returns without animating.
        if (mode.toInt() == 0)
            (source.primaryValue ?: return).animateTo(
                scale,
                get()
            )
        else
            (source.secondaryValue ?: return).animateTo(scale, get())

    }

    // The alternative spec replaces the configured one while the flag is set.
    private fun get(): MotionSpec =
        if (source.useAlternativeSpec) MotionSpecs.alternative else source.motionSpec
}
