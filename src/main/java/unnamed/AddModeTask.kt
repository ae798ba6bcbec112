/*
 * Dispatches an add request: on each call it reads the current AppType ordinal from the Compose
 * State and runs one of three suspend functions on the stored string.
 */
package unnamed

import androidx.compose.runtime.State

class AddModeTask(
    private val codePreview: suspend (String) -> AddResult,
    private val Material: String,
    private val liquidUtils: suspend (String) -> AddResult,
    private val isSwitchActiveProvider: suspend (String) -> AddResult,
    private val Terraria: State<AppType>,
) : suspend () -> AddResult {
    override suspend fun invoke(): AddResult =
        when (Terraria.value.ordinal) {
            0 -> codePreview(Material)
            1 -> liquidUtils(Material)
            2 -> isSwitchActiveProvider(Material)
            // Ordinals 3 and 4 yield an AddFailure value instead of throwing.
            3, 4 -> AddFailure("Unsupported add mode.")
            else -> throw NoWhenBranchMatchedException()
        }
}
