/*
 * Adapts a suspend collector so that each emitted value is converted before it is passed on. For
 * kinds 0 to 7, the adapter reads one settings key and forwards its value or a default. Kind 8
 * unwraps a LiveResult, and any other kind forwards non-null values unchanged.
 */
package unnamed

import unnamed.SettingsCollector as SuspendBlock

// Maps each collected value according to kind before forwarding it to source.
class EmitterAdapter(
    val source: SuspendBlock,
    val kind: Byte,
) : SuspendBlock {
    // The settings argument is not read; this constructor always selects the text size mapping.
    constructor(source: SuspendBlock, settings: SettingVaults) : this(source, 2)

    /**
     * For kinds 0 to 8, a value of another type fails the cast with ClassCastException before
     * anything is forwarded.
     */
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0.toByte() -> {
                val map = value as SettingAccessor
                var url = map[SettingVaults.rumbleApiUrlKey] ?: ""
                if (url.isNotBlank() && !url.startsWith("https://", ignoreCase = true)) url = ""
                source.invokeSuspend(url)
            }
            1.toByte() -> {
                val map = value as SettingAccessor
                val key = map[SettingVaults.youtubeApiKeyKey] ?: ""
                source.invokeSuspend(key)
            }
            2.toByte() -> {
                val map = value as SettingAccessor
                val raw = map[SettingVaults.chatTextSizeKey]
                // A stored name that matches no ChatTextSize constant makes valueOf throw.
                // runCatching turns that into null, so MEDIUM is used, just as when the key is
                // missing.
                val size = raw?.let { runCatching { ChatTextSize.valueOf(it) }.getOrNull() }
                    ?: ChatTextSize.MEDIUM
                source.invokeSuspend(size)
            }
            3.toByte() -> {
                val map = value as SettingAccessor
                // Kinds 3 and 5 default to true when the key is absent. Kinds 4, 6 and 7 default
                // to false.
                val show = map[SettingVaults.chatTimestampsKey] ?: true
                source.invokeSuspend(show)
            }
            4.toByte() -> {
                val map = value as SettingAccessor
                val fahr = map[SettingVaults.useFahrenheitTempKey] ?: false
                source.invokeSuspend(fahr)
            }
            5.toByte() -> {
                val map = value as SettingAccessor
                val show = map[SettingVaults.chatEmoteImagesKey] ?: true
                source.invokeSuspend(show)
            }
            6.toByte() -> {
                val map = value as SettingAccessor
                val hide = map[SettingVaults.chatHideEmotesKey] ?: false
                source.invokeSuspend(hide)
            }
            7.toByte() -> {
                val map = value as SettingAccessor
                val hide = map[SettingVaults.chatHideBotsKey] ?: false
                source.invokeSuspend(hide)
            }
            8.toByte() -> {
                // Empty rethrows its error inside emit, so the collecting coroutine fails instead
                // of receiving a value.
                val state = value as LiveResult
                when (state) {
                    is LiveResult.Empty -> throw state.error
                    is LiveResult.Filled -> source.invokeSuspend(state.payload)
                    // These states must never reach the data flow.
                    is LiveResult.Blank, is LiveResult.Unavailable, is LiveResult.Invalid ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            else -> if (value != null) source.invokeSuspend(value)
        }
    }
}
