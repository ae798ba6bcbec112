// Stand-in for Media3's Format built from a FormatBuilder.
package unnamed;

public class MediaFormatInfo {
    public final String mimeType;

    public MediaFormatInfo(FormatBuilder builder) { this.mimeType = builder.sampleMimeType; }
}
