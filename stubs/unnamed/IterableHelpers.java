// Stand-in for Kotlin stdlib collectionSizeOrDefault (kotlin.collections.CollectionsKt) under an R8-merged name.
package unnamed;

import kotlin.collections.CollectionsKt;

public class IterableHelpers {
    public static int sizeOrDefault(Iterable<?> it) { return CollectionsKt.collectionSizeOrDefault(it, 10); }
}
