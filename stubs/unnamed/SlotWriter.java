// Stand-in for Compose's SlotWriter: groups, slots and the address helpers StreamHelpers reads.
package unnamed;

public class SlotWriter {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];

    public int anchorIndex(Anchor anchor) { return anchor.location; }
    public int groupAddress(int index) { return index; }
    public int slotAddress(int index) { return index; }
    public int dataIndex(int address, int[] groups) { return address * 5 < groups.length ? groups[address * 5 + 4] : slots.length; }
    public int dataEndIndex(int address, int[] groups) { return dataIndex(address, groups); }
}
