// Stand-in for Compose runtime's OperationErrorContext under the name IdleStage2 uses.
package unnamed;

public interface StageSignal extends OperationContext {
}
