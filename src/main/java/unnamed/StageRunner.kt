/*
 * Maps the mode byte to one stage call on the controller; some modes share a call, and any mode
 * outside 0 to 6 enters the stage.
 */
package unnamed

class StageRunner(
    private val source: StageController,
    private val mode: Byte
) {
    suspend operator fun invoke() {
        when (mode.toInt()) {
            0 -> source.enterStage()
            1 -> source.advanceStage()
            2 -> source.finishStage()

            3 -> source.advanceStage()
            4 -> source.resetStage()

            5 -> source.finishStage()
            6 -> source.resetStage()

            else -> source.enterStage()
        }
    }
}
