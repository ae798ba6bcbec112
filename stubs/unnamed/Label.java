// Stand-in for a library item ordered by its label text (KindComparator's default kind).
package unnamed;

public class Label {
    public String label;
}
