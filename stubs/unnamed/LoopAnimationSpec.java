// Stand-in for Compose's InfiniteRepeatableSpec under a renamed name.
package unnamed;

public interface LoopAnimationSpec {
}
