// Stand-in for Compose's LazyListScope: collects the list's items (each a key and a content block) for qv1.a to compose.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListScope {
    final List<Object> keys = new ArrayList<>();
    final List<Item> contents = new ArrayList<>();

    interface Item {
        void compose(qd1 composer);
    }

    /** One item; content gets (item scope, composer, changed). */
    public void item(Object key, Object contentType, Function3 content) {
        keys.add(key != null ? key : "item" + keys.size());
        contents.add(c -> content.invoke(this, c, 0));
    }

    /** count items; itemContent gets (item scope, index, composer, changed). */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            int index = i;
            keys.add(key != null ? key.invoke(i) : "items" + keys.size());
            contents.add(c -> itemContent.invoke(this, index, c, 0));
        }
    }

    /** Composes every item in a movable group keyed by its key. */
    void compose(qd1 composer) {
        for (int i = 0; i < keys.size(); i++) {
            composer.startMovableGroup(-1061498914, keys.get(i));
            contents.get(i).compose(composer);
            composer.p(false);
        }
    }
}
