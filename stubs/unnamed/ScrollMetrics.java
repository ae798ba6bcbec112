// Stand-in for a Material3 sheet's nested-scroll/drag metrics (Material3 internals, unreached).
package unnamed;

public final class ScrollMetrics {
}
