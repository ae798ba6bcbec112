// Stand-in for Media3's MimeTypes.normalizeMimeType.
package unnamed;

public final class MimeTypeUtil {
    public static String normalize(String mimeType) { return mimeType == null ? null : mimeType.toLowerCase(java.util.Locale.ROOT); }
}
