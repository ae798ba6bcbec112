// Stand-in for protobuf-javalite ByteString under its obfuscated name: f = copyFromUtf8, m = toStringUtf8.
package unnamed;

import com.google.protobuf.ByteString;

public final class t00 {
    public final ByteString bytes;

    public t00(ByteString bytes) {
        this.bytes = bytes;
    }

    public static t00 f(String text) {
        return new t00(ByteString.copyFromUtf8(text));
    }

    public String m() {
        return bytes.toStringUtf8();
    }
}
