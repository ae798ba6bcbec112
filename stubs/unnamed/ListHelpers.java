// Stand-in for Kotlin stdlib Collection.plus (kotlin.collections.CollectionsKt) under an R8-merged name.
package unnamed;

import java.util.Collection;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class ListHelpers {
    public static <T> ArrayList<T> plus(Collection<? extends T> c, T element) { return (ArrayList<T>) CollectionsKt.plus(c, element); }

    // proto: AbstractMessageLite.addAll (protobuf-javalite), used by the generated youtube.api.v3 messages
    public static <T> void addAll(Iterable<T> values, List<? super T> list) { LiteAccess.addAll(values, list); }
}
