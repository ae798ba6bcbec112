// Stand-in for Compose runtime's OperationErrorContext under the name IdleStage uses.
package unnamed;

public interface ErrorContext extends OperationContext {
}
