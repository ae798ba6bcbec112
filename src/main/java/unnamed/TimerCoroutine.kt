/*
 * Runs one transform-state action chosen by variant. Variant 1 resets the offset, passes 0 to
 * updateOffset and clears the transformed flag; variant 3 and unknown variants share a branch.
 */
package unnamed

class TimerCoroutine(
    private val model: TransformState,
    private val variant: Byte,
) {
    suspend fun invoke(): Unit {
        when (variant.toInt()) {
            0 -> model.scale.e(1.0f)
            1 -> {
                model.offset.e(wq1(0L))
                model.updateOffset(0L)
                model.isTransformed.value = false
            }
            2 -> model.offset.f()
            3 -> model.scale.f()
            else -> model.scale.f()
        }
        return Unit
    }
}
