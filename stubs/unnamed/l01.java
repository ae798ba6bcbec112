// Stand-in for Kotlin stdlib EmptyList (emptyList()) under its obfuscated name.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class l01 {
    public static final List k = CollectionsKt.emptyList();
}
