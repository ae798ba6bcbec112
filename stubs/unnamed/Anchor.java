// Stand-in for Compose's slot-table Anchor (a group location).
package unnamed;

public class Anchor {
    public int location;
}
