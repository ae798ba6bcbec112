// Stand-in for Compose runtime's ChangeList (the recorded changes of movable content) under a renamed name.
package unnamed;

public interface MovableContent {
    void applyChanges(NodeApplier applier, SlotEditor editor, RememberTracker tracker, AnimatedState context);
}
