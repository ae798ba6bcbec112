// Stand-in for Kotlin stdlib collection functions (kotlin.collections.CollectionsKt) under an R8-merged name.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public class CollectionUtils {
    public static <T> List<T> toList(Iterable<? extends T> it) { return CollectionsKt.toList(it); }
    public static <T> Set<T> toSet(Iterable<? extends T> it) { return CollectionsKt.toSet(it); }
    public static int sizeOf(Iterable<?> it) { return CollectionsKt.collectionSizeOrDefault(it, 10); }
    public static <T> List<T> plus(Collection<? extends T> c, T element) { return CollectionsKt.plus(c, element); }
    public static <T> ArrayList<T> plus(Collection<? extends T> c, Iterable<? extends T> elements) { return (ArrayList<T>) CollectionsKt.plus(c, elements); }
    public static <T> List<T> newListBuilder() { return CollectionsKt.createListBuilder(); }
    public static <T> List<T> buildList(List<T> builder) { return CollectionsKt.build(builder); }
    public static <T> List<T> singletonList(T element) { return CollectionsKt.listOf(element); }
    public static <T> List<T> takeFirst(int n, Iterable<? extends T> it) { return CollectionsKt.take(it, n); }
    public static <T> T first(List<? extends T> list) { return CollectionsKt.first(list); }
    public static <T> T lastOrNull(List<? extends T> list) { return CollectionsKt.lastOrNull(list); }

    // compose
    /** The content lambdas of the app-updates section: the dialog's icon and the buttons' labels. */
    public static final kotlin.jvm.functions.Function2 dialogIcon = (c, changed) -> {
        wl1.a(new hn1("Info", java.util.Collections.emptyList()), null, null, ca0.g, (qd1) c, 48);
        return kotlin.Unit.INSTANCE;
    };
    public static final kotlin.jvm.functions.Function3 checkButtonContent = label("Check for updates"), downloadButtonContent = label("Download"),
            releasesLinkContent = label("All releases"), extraLinkContent = label("Project page"),
            whatsNewButtonContent = label("What's new");

    static kotlin.jvm.functions.Function3 label(String text) {
        return (scope, c, changed) -> {
            z24.b(text, null, ca0.g, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, (qd1) c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
    }
}
