package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class MapCopyCoroutine(
    private val delegate: suspend (Any?) -> Any?,
    private val variant: Byte,
) {
    suspend fun invoke(input: Any?): Any {
        when (variant.toInt()) {
            0 -> {
                val prefs = input as ek2
                // Variant 0 freezes what the delegate returned (a frozen copy), not the input.
                val updated = delegate(prefs) as ek2
                return updated.toPreferences()
            }
            1 -> {
                // The delegate works on a copy of the input's entries
                val result = (input as ek2).toMutablePreferences()
                // The delegate's return value is ignored; the caller always receives the copy.
                delegate(result)
                return result
            }
            else -> {
                // Other variants require a CoroutineScope input; anything else fails the cast.
                val scope = input as CoroutineScope
                delegate(scope)
                return Unit
            }
        }
    }
}
