/*
 * Pairs an int index with any payload object, held in final fields.
 */
package unnamed;

public final class IndexedPayload {
    public final int index;

    public final Object payload;

    public IndexedPayload(int index, Object payload) {
        this.index = index;
        this.payload = payload;
    }
}
