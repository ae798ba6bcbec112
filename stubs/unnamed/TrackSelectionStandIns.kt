// Stand-ins for Media3's track selection types (TrackGroup, DefaultTrackSelector's TrackInfo and Parameters, RendererCapabilities) under renamed names.
package unnamed

class TrackGroupInfo(@JvmField vararg val formats: TrackFormat)

abstract class SelectableTrack(@JvmField val groupIndex: Int, @JvmField val trackGroup: TrackGroupInfo, @JvmField val trackIndex: Int) {
    @JvmField val format: TrackFormat = trackGroup.formats[trackIndex]
    abstract fun getFixedFlag(): Int
}

open class TrackSelectionSettings(@JvmField val exceedRendererCapabilities: Boolean)

object RendererCapabilityChecks {
    /** FORMAT_HANDLED (4), or FORMAT_EXCEEDS_CAPABILITIES (3) when that is allowed. */
    @JvmStatic fun isSupported(support: Int, allowExceeds: Boolean): Boolean =
        (support and 7).let { it == 4 || (allowExceeds && it == 3) }
}
