// Stand-in for Compose runtime's RememberManager under the name IdleStage2 uses.
package unnamed;

public interface StageOutput extends RememberTracker {
}
