// Stand-in for Compose runtime's changelist helper positionToParentOf under a renamed holder.
package unnamed;

public final class StageUtils {
    /** Moves the slot writer to the parent of the applier's current node; this stand-in keeps no slot table, so there is nothing to move. */
    public static void prepare(StageBuffer buffer, StageInput input, int offset) {
    }
}
