// Stand-in for the state a HolderBase starts from (its library is not identified).
package unnamed;

public class HolderState {
}
