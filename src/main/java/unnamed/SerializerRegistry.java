/*
 * Holds one shared Serializer and a default registry whose entries are that serializer followed by
 * any list given to the constructor.
 */
package unnamed;

import java.util.List;

public final class SerializerRegistry {
    public static final Serializer serializer;
    public static final SerializerRegistry instance;
    public final EntryList entries;

    static {
        RegistrySource registrySource = RegistrySource.INSTANCE;
        ErrorKt dummyErrorHandler = new ErrorKt((byte) 28);
        serializer = new Serializer(dummyErrorHandler, registrySource);
        ListCompanion companion = EntryLists.companion;
        // Must come after the serializer assignment, because the constructor reads the static
        // serializer field.
        instance = new SerializerRegistry(EntryList.EMPTY);
        IndexRanges.forIndex(0);
        IndexRanges.forIndex(1);
    }

    public SerializerRegistry(List<Serializer> list) {
        entries = EntryLists.plus(serializer, list);
    }
}
