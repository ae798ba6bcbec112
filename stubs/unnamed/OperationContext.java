// Stand-in for Compose runtime's OperationErrorContext as the changelist operations name it.
package unnamed;

public interface OperationContext {
}
