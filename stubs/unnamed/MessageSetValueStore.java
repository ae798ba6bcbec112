// Stand-in for protobuf-javalite's package-private MessageSetSchema.
package unnamed;

public final class MessageSetValueStore extends MessageValueStore {
    public MessageSetValueStore(Object unknownFields, ExtensionHandler extensions, Object defaultInstance) {
        super(defaultInstance);
    }
}
