// Stand-in for a library probe with a fixed priority (KindComparator kind 19).
package unnamed;

public class Probe {
}
