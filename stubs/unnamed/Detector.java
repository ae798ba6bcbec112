// Stand-in for a library's pluggable environment detector (only compared by KindComparator kind 17).
package unnamed;

public interface Detector {
}
