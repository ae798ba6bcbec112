// Stand-in for kotlin's Pair as the Recomposer code uses it (first, second).
package unnamed;

public final class KeyValue {
    public final Object first, second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
