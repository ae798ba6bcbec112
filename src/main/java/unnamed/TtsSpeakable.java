/*
 * Marker type that adds no members of its own to ProtoMessage.
 */
package unnamed;

public interface TtsSpeakable extends ProtoMessage {
}
