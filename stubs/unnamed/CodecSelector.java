// Stand-in for Media3's MediaCodecUtil.getDecoderInfos over android.media.MediaCodecList.
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import java.util.ArrayList;
import java.util.List;

public final class CodecSelector {
    public static CodecList getDecoderInfos(MediaFormatInfo format, boolean secure, boolean tunneling) throws DecoderQueryException {
        List<CodecInfo> found = new ArrayList<>();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) continue;
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(format.mimeType)) found.add(new CodecInfo(info.getName(), info.getCapabilitiesForType(type)));
                }
            }
        } catch (RuntimeException e) {
            throw new DecoderQueryException(e);
        }
        return new CodecList(found);
    }
}
