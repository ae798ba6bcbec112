// Stand-in for Kotlin stdlib collectionSizeOrDefault (kotlin.collections.CollectionsKt) under its obfuscated name.
package unnamed;

import kotlin.collections.CollectionsKt;

public class w90 {
    public static int f0(Iterable<?> it) { return CollectionsKt.collectionSizeOrDefault(it, 10); }
}
