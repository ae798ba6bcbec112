// Stand-in for Kotlin stdlib list functions (kotlin.collections.CollectionsKt) under an R8-merged name.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class Lists {
    public static <T> List<T> listOf(T element) { return CollectionsKt.listOf(element); }
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
    public static <T> List<T> newBuilder() { return CollectionsKt.createListBuilder(); }
    public static <T> List<T> build(List<T> builder) { return CollectionsKt.build(builder); }
    public static void addDiagnostic(Throwable t, Object diagnostic) { t.addSuppressed((Throwable) diagnostic); }
}
