// Stand-ins for Media3 internals (DataSource factories, HLS playlist parsers, audio offload support, extension loader, DRM scheme data) under renamed names.
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.net.Uri
import java.lang.reflect.Constructor

interface ByteSourceFactory { fun createFactory(): ByteSource }
class ContextByteSource(@JvmField val context: Context, @JvmField val base: ByteSource) : ByteSource
class NetworkSourceFactory { fun createSource(): ByteSource = object : ByteSource {} }
interface SourceInput
interface ManifestParser { fun loadMediaInfo(uri: Uri, input: SourceInput): Any? }
interface FilterableManifest { fun filtered(keys: List<*>): Any? }
class VariantPlaylist
class SegmentPlaylist
interface PlaylistParserFactory {
    fun withPlaybackParams(variants: VariantPlaylist, previous: SegmentPlaylist): ManifestParser
    fun withDefaults(): ManifestParser
}
class OffloadSupport(@JvmField val formatSupported: Boolean, @JvmField val gaplessSupported: Boolean, @JvmField val variableRateSupported: Boolean) {
    companion object { @JvmField val UNSUPPORTED = OffloadSupport(false, false, false) }
}
class OffloadSupportBuilder {
    @JvmField var formatSupported = false
    @JvmField var gaplessSupported = false
    @JvmField var variableRateSupported = false
    fun build() = OffloadSupport(formatSupported, gaplessSupported, variableRateSupported)
}
class PlaybackAttributes(private val attributes: AudioAttributes = AudioAttributes.Builder().build()) { fun platformAttributes() = attributes }
object AudioServices { @JvmStatic fun audioManager(context: Context) = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
object MimeTypeTable {
    @JvmStatic fun encodingOf(mimeType: String, codecs: String?): Int = when (mimeType) {
        "audio/mpeg" -> AudioFormat.ENCODING_MP3; "audio/ac3" -> AudioFormat.ENCODING_AC3; "audio/eac3" -> AudioFormat.ENCODING_E_AC3
        "audio/mp4a-latm" -> AudioFormat.ENCODING_AAC_LC; "audio/opus" -> AudioFormat.ENCODING_OPUS; else -> 0
    }
}
object PlatformUtil {
    @JvmStatic fun introducedApiLevel(encoding: Int): Int = if (encoding == AudioFormat.ENCODING_OPUS) 30 else 29
    @JvmStatic fun channelConfig(count: Int): Int = when (count) {
        1 -> AudioFormat.CHANNEL_OUT_MONO; 2 -> AudioFormat.CHANNEL_OUT_STEREO; 6 -> AudioFormat.CHANNEL_OUT_5POINT1; 8 -> AudioFormat.CHANNEL_OUT_7POINT1_SURROUND; else -> 0
    }
}
fun interface ExtensionLoader { fun loadConstructor(): Constructor<*>? }
interface ContainerExtractor
class DescriptorEntry(@JvmField val type: Int, @JvmField val data: ByteArray?)
class DescriptorException(message: String?) : Exception(message)
class ParsedDescriptor(@JvmField val entry: DescriptorEntry) { init { if (entry.data == null) throw DescriptorException("empty") } }
interface ByteSource
