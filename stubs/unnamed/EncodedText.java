// Stand-in for okio's ByteString (encodeUtf8) under the name the files use; hands on the real bytes.
package unnamed;

import okio.ByteString;

public final class EncodedText {
    public final ByteString bytes;

    private EncodedText(ByteString bytes) {
        this.bytes = bytes;
    }

    public static EncodedText of(String text) {
        return new EncodedText(ByteString.encodeUtf8(text));
    }
}
