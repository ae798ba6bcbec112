// Stand-in for kotlin.collections.ArrayDeque (with firstOrNull) under the name TtsPlayer uses.
package unnamed;

public class ItemDeque extends java.util.ArrayDeque<Object> {
    public Object firstOrNull() {
        return peekFirst();
    }
}
