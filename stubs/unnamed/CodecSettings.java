// Stand-in for the codec settings Media3's MediaCodecAdapter.Configuration holds (only held).
package unnamed;

public class CodecSettings {
}
