// Stand-in for Media3's Util helpers the renamed Media3 copies call (time units, saturating add, audio encodings, log tag).
package unnamed;

import android.media.AudioFormat;

public final class MediaUtil {
    public static final String TAG = "Util";
    public static final String logTag = TAG;
    private static final long TIME_UNSET = -9223372036854775807L;

    private MediaUtil() {
    }

    public static long addOrMax(long x, long y) {
        long result = x + y;
        return ((x ^ result) & (y ^ result)) < 0 ? Long.MAX_VALUE : result;
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long toMillis(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** Linear PCM, or a surround encoding that Media3 passes through. */
    public static boolean isSupportedFormat(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
            case AudioFormat.ENCODING_PCM_16BIT:
            case AudioFormat.ENCODING_PCM_24BIT_PACKED:
            case AudioFormat.ENCODING_PCM_32BIT:
            case AudioFormat.ENCODING_PCM_FLOAT:
            case AudioFormat.ENCODING_AC3:
            case AudioFormat.ENCODING_E_AC3:
            case AudioFormat.ENCODING_E_AC3_JOC:
            case AudioFormat.ENCODING_AC4:
            case AudioFormat.ENCODING_DTS:
            case AudioFormat.ENCODING_DTS_HD:
            case AudioFormat.ENCODING_DOLBY_TRUEHD:
                return true;
            default:
                return false;
        }
    }
}
