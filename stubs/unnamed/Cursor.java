// Stand-in for the cursor of the renamed ordered scatter set iteration: the slot index last sent.
package unnamed;

public final class Cursor {
    public int current = -1;
}
