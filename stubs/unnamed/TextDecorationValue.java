// Stand-in for Compose's TextDecoration under a renamed name.
package unnamed;

public class TextDecorationValue {
    public final int mask;

    public TextDecorationValue(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextDecorationValue && (((TextDecorationValue) o).mask == mask);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(mask);
    }
}
