// Stand-in for the list of decoders Media3's MediaCodecUtil returns (an ImmutableList with size/get).
package unnamed;

public class CodecList {
    public final java.util.List<CodecInfo> items;
    public final int size;

    public CodecList(java.util.List<CodecInfo> items) { this.items = items; this.size = items.size(); }

    public Object get(int index) { return items.get(index); }
}
