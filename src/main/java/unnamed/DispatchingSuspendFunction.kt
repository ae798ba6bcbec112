/*
 * Each instance applies one fixed transformation, chosen by its mode byte, and calls the
 * downstream collector exactly once per incoming value. The expected input type depends on the
 * mode: a list of media tracks for mode 0, a list of stream items for modes 1 to 5, and a settings
 * snapshot for every other mode, including unlisted ones. Casts are unchecked, so a value of the
 * wrong shape throws a ClassCastException instead of being skipped, either at the cast or, for
 * lists, when an element is first read.
 */
package unnamed

/**
 * Collector that reshapes every incoming value according to [mode]
 * and forwards the result to [downstream].
 */
class DispatchingSuspendFunction(
    @JvmField val downstream: ValueCollector,
    @JvmField val mode: Byte
) : ValueCollector {

    /**
     * The middle argument is discarded, so building through this constructor behaves the same as
     * the primary one.
     */
    constructor(downstream: ValueCollector, ignored: Any?, mode: Byte) : this(downstream, mode)

    /**
     * Suppression is needed because the element types of the generic list and set casts below
     * cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The byte is widened to Int, so any mode outside 0 to 28, including negative bytes,
        // reaches the else branch and reads toggleDefault.
        when (mode.toInt()) {
            // Only the audio-only tracks.
            0 -> downstream.emit(
                (value as List<MediaTrack>).filter { it.type == MediaType.AUDIO_ONLY }
            )
            // Items with no chat message give null and are dropped; converting before building the
            // set merges messages that convert to equal values.
            1 -> downstream.emit(
                (value as List<StreamItem>)
                    .mapNotNull { StreamChats.chatMessageOf(it) }
                    .map { it.convert() }
                    .toSet()
            )
            // Whether any stream runs on Rumble.
            2 -> downstream.emit(
                (value as List<StreamItem>).any { it.platform == StreamPlatform.RUMBLE }
            )
            // Whether any stream runs on YouTube.
            3 -> downstream.emit(
                (value as List<StreamItem>).any { it.platform == StreamPlatform.YOUTUBE }
            )
            // Unlike mode 1, the messages are left unconverted and kept as a list, with duplicates
            // removed while the first occurrence keeps its position.
            4 -> downstream.emit(
                (value as List<StreamItem>)
                    .mapNotNull { StreamChats.chatMessageOf(it) }
                    .distinct()
            )
            // Emits true once any item has the Rumble platform; an empty list yields false.
            5 -> downstream.emit(
                (value as List<StreamItem>).any { it.platform == StreamPlatform.RUMBLE }
            )
            // Settings values, falling back to their defaults when unset.
            6 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.videosEnabled) as Boolean? ?: true)
            // A stored value of a non-Boolean type makes the cast throw rather than fall back to
            // the default.
            7 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.chatShowBadges) as Boolean? ?: true)
            8 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle8) as Boolean? ?: true)
            9 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle9) as Boolean? ?: false)
            10 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle10) as Boolean? ?: true)
            11 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle11) as Boolean? ?: true)
            12 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle12) as Boolean? ?: false)
            13 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle13) as Boolean? ?: false)
            14 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle14) as Boolean? ?: false)
            15 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle15) as Boolean? ?: true)
            16 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle16) as Boolean? ?: true)
            17 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle17) as Boolean? ?: false)
            18 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle18) as Boolean? ?: false)
            19 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle19) as Boolean? ?: true)
            20 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle20) as Boolean? ?: true)
            21 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.textSetting) as String? ?: "")
            22 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle22) as Boolean? ?: false)
            // An unset selection becomes an empty set before it is wrapped, so the downstream
            // collector always receives the items of an OrderedSelection.
            23 -> downstream.emit(
                OrderedSelection.of(
                    (value as SettingsSnapshot).get(SettingKeys.selection) as Set<*>? ?: emptySet<Any?>()
                ).items
            )
            // An unset or unknown sound name falls back to BEEP.
            24 -> downstream.emit(
                ((value as SettingsSnapshot).get(SettingKeys.alertSound) as String?)
                    ?.let { name -> runCatching { AlertSound.valueOf(name) }.getOrNull() }
                    ?: AlertSound.BEEP
            )
            25 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle25) as Boolean? ?: false)
            26 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle26) as Boolean? ?: true)
            // The only integer setting here; unset yields 0.
            27 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.countSetting) as Int? ?: 0)
            28 -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggle28) as Boolean? ?: true)
            else -> downstream.emit((value as SettingsSnapshot).get(SettingKeys.toggleDefault) as Boolean? ?: false)
        }
    }
}
