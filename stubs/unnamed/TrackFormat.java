// Stand-in for Media3's Format with the fields the renamed copies read.
package unnamed;

public class TrackFormat {
    public String label;
    public String language;
    public int roleFlags;
    public int bitrate = -1;
    public String codecs;
    public String sampleMimeType;
    public int width = -1;
    public int height = -1;
    public int channelCount = -1;
    public int channelMask;
    public int sampleRate = -1;
}
