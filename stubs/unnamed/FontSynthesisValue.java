// Stand-in for Compose's FontSynthesis under a renamed name.
package unnamed;

public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontSynthesisValue && (((FontSynthesisValue) o).value == value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
