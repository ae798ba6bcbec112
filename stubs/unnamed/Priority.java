// Stand-in for a library value ordered by its priority (only compared by KindComparator kind 12).
package unnamed;

public class Priority {
    public int order;
}
