// Stand-in for the message type parameter of protobuf-javalite's Schema<T> (ValueStore).
package unnamed;

public interface EntryKey {
}
