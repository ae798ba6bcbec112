// Stand-in for Media3's MediaCodecInfo: the codec name and its platform capabilities.
package unnamed;

import android.media.MediaCodecInfo;

public class CodecInfo {
    public final String name;
    public final MediaCodecInfo.CodecCapabilities capabilities;

    public CodecInfo(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        this.name = name;
        this.capabilities = capabilities;
    }
}
