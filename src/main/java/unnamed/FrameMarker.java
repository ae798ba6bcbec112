/*
 * A marker interface that adds no members to ProtoMessage.
 */
package unnamed;

public interface FrameMarker extends ProtoMessage {}
