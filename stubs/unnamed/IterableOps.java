// Stand-in for kotlin's CollectionsKt.collectionSizeOrDefault(iterable, 10) under a renamed facade.
package unnamed;

public final class IterableOps {
    public static int sizeOrDefault(Iterable<?> iterable) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10); }
}
