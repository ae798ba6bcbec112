// Stand-in for protobuf-javalite's package-private GeneratedMessageInfoFactory.
package unnamed;

public final class MessageInfoLookup {
    public MessageInfo messageInfoFor(Class messageType) {
        // A message's info is built by protected members of the library: no public API gives it.
        throw new UnsupportedOperationException("protobuf-javalite keeps message info internal: " + messageType.getName());
    }
}
