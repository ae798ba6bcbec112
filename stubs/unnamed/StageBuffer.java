// Stand-in for Compose runtime's SlotWriter under the name IdleStage2 uses (finish = endGroup).
package unnamed;

public interface StageBuffer extends SlotEditor {
    void finish();
}
