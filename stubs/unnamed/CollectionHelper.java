// Stand-in for kotlin's Iterable.toCollection (addAll) under a renamed holder.
package unnamed;

public final class CollectionHelper {
    public static java.util.Collection addAllTo(Iterable items, java.util.Collection target) {
        for (Object o : items) target.add(o);
        return target;
    }
}
