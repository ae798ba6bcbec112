// Stand-in for Compose runtime's Applier under the name IdleStage2 uses.
package unnamed;

public interface StageInput extends NodeApplier {
}
