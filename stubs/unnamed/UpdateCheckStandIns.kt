// Stand-ins for the update check's request parameters and the version file it reads.
package unnamed

class UpdateParameters
class VersionManifest(@JvmField val versionName: String, @JvmField val versionCode: Int, @JvmField val publishedAt: Long)
object StringFunctions {
    @JvmStatic fun trimText(text: CharSequence): CharSequence = text.trim()
    @JvmStatic fun containsChar(text: CharSequence, c: Char) = text.indexOf(c) >= 0
    @JvmStatic fun takeFirst(n: Int, text: String) = text.take(n)
}
