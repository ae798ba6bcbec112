// Stand-in for protobuf-javalite's package-private MessageSchema; the schema work itself is internal to the library.
package unnamed;

public class MessageValueStore implements ValueStore {
    public final Object defaultInstance;

    public MessageValueStore(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public static MessageValueStore create(MessageInfo messageInfo, Object instantiator, Object listFields, Object unknownFields, ExtensionHandler extensions, Object mapFields) {
        return new MessageValueStore(messageInfo.defaultInstance);
    }

    private static UnsupportedOperationException internal() {
        return new UnsupportedOperationException("protobuf-javalite keeps its schemas internal");
    }

    public void clearEntry(Object obj) { throw internal(); }

    public boolean hasEntry(Object obj) { throw internal(); }

    public int indexOf(EntryKey key) { throw internal(); }

    public int lastIndexOf(EntryKey key) { throw internal(); }

    public void merge(Object s1Map, Object s2Map) { throw internal(); }

    public EntryKey newEmptyStore() { throw internal(); }

    public void readEntry(Object store, Reader value, ReadOptions options) { throw internal(); }

    public boolean sameKey(EntryKey a, EntryKey b) { throw internal(); }

    public void writeEntry(Object store, MultiTypeHolder value) { throw internal(); }
}
