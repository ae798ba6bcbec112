// Stand-in for Media3's Format.Builder (sample MIME type only).
package unnamed;

public class FormatBuilder {
    public String sampleMimeType;
}
