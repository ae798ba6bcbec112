// Stand-in for the value type the renamed saver helpers wrap (their library is not identified).
package unnamed;

public interface Payload {
}
