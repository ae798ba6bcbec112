// Stand-in for the slot type of GestureTracker's array form.
package unnamed;

public class SlotEntry {
}
