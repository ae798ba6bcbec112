// Stand-in for Compose's FontStyle under a renamed name.
package unnamed;

public final class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontStyleValue && (((FontStyleValue) o).value == value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
