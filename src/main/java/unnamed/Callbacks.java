/*
 * Marker interface: a ProtoMessage subtype that declares no members of its own.
 */
package unnamed;

public interface Callbacks extends ProtoMessage {
}
