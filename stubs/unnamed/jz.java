// Stand-in for okio Buffer under its obfuscated name: V writeUtf8 (hands on to a real okio.Buffer).
package unnamed;

public final class jz {
    public final okio.Buffer buffer = new okio.Buffer();

    public jz V(String text) {
        buffer.writeUtf8(text);
        return this;
    }
}
