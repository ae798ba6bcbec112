// Stand-in for Compose runtime's OpIterator (an operation's arguments) under a renamed name.
package unnamed;

public interface OperationArgs {
    Object getObject(int index);
}
