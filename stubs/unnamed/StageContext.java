// Stand-in for Compose runtime's OpIterator under the name IdleStage2 uses.
package unnamed;

public interface StageContext extends OperationArgs {
}
