// Stand-in for Compose runtime's SlotWriter as the changelist operations name it (advance = skip a group, record = update the current slot).
package unnamed;

public interface SlotEditor {
    void advance();

    void record(Object value);
}
