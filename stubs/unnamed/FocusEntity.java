// Stand-in for Compose ui's FocusTargetNode as a focus-ordering entity (only compared by KindComparator kind 0).
package unnamed;

public interface FocusEntity {
}
