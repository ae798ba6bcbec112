// Stand-in for the Recomposer's scatter maps (reset = clear) under the name CacheClearCoroutine uses.
package unnamed;

public class MutableTable extends OpenHashMap {
    public void reset() {
        clear();
    }
}
