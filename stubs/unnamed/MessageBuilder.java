// Stand-in for protobuf-javalite GeneratedMessageLite.Builder under the name the generated builders use.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public class MessageBuilder<M extends GeneratedMessageLite<M, B>, B extends MessageBuilder<M, B>> extends GeneratedMessageLite.Builder<M, B> implements ce1 {
    public MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
