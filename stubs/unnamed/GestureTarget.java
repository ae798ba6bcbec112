// Stand-in for the unidentified gesture target GestureTracker holds.
package unnamed;

public interface GestureTarget {
}
