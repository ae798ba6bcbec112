/*
 * Marker interface that adds no members to ProtoMessage.
 */
package unnamed;

public interface HandleSource extends ProtoMessage {
}
