// Stand-in for protobuf-javalite's package-private RawMessageInfo: flags bit 1 = proto2, 2 = message set, 4 = editions.
package unnamed;

import com.google.protobuf.ProtoSyntax;

public final class MessageInfo {
    public final int flags;
    public final Object defaultInstance;

    public MessageInfo(int flags, Object defaultInstance) {
        this.flags = flags;
        this.defaultInstance = defaultInstance;
    }

    public ProtoSyntax getSyntax() {
        return (flags & 1) != 0 ? ProtoSyntax.PROTO2 : (flags & 4) == 4 ? ProtoSyntax.EDITIONS : ProtoSyntax.PROTO3;
    }
}
