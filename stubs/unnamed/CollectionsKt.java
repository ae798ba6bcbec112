// Stand-in for Kotlin stdlib collectionSizeOrDefault (kotlin.collections.CollectionsKt) under the R8-shortened shape the callers use.
package unnamed;

public class CollectionsKt {
    public static int collectionSizeOrDefault(Iterable<?> it) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10); }
    public static int f0(Iterable<?> it) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10); }
}
