// Stand-in for a library marker with a fixed priority (KindComparator kind 20).
package unnamed;

public class Marker {
}
