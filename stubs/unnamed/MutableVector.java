// Stand-in for Compose runtime's MutableVector (array-backed stack: push, removeAt, size).
package unnamed;

public final class MutableVector extends ObjectList<Object> {
    public MutableVector(Object[] content) {
        super(content.length);
    }

    public void push(Object element) { add(element); }
}
