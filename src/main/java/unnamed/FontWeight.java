/*
 * Wraps an integer font weight between 1 and 1000 as a comparable value, with named constants for
 * weights 400, 500, 600 and 700. Ordering, equality and hashing use only the weight number, so two
 * separately built instances with the same number are interchangeable.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight BOLD;
    public static final FontWeight MEDIUM;
    public static final FontWeight NORMAL;
    public static final FontWeight SEMI_BOLD;
    public static final FontWeight SEMI_BOLD_ALT;
    public final int weight;

    static {
        FontWeight fontWeight = new FontWeight(100);
        FontWeight fontWeight2 = new FontWeight(200);
        FontWeight fontWeight3 = new FontWeight(300);
        FontWeight fontWeight4 = new FontWeight(400);
        NORMAL = fontWeight4;
        FontWeight fontWeight5 = new FontWeight(500);
        MEDIUM = fontWeight5;
        FontWeight fontWeight6 = new FontWeight(600);
        SEMI_BOLD = fontWeight6;
        FontWeight fontWeight7 = new FontWeight(700);
        BOLD = fontWeight7;
        FontWeight fontWeight8 = new FontWeight(800);
        FontWeight fontWeight9 = new FontWeight(900);
        // SEMI_BOLD_ALT holds the very same 600 instance as SEMI_BOLD.
        SEMI_BOLD_ALT = fontWeight6;
        ArrayUtils.listOf(new FontWeight[]{fontWeight, fontWeight2, fontWeight3, fontWeight4, fontWeight5, fontWeight6, fontWeight7, fontWeight8, fontWeight9});
    }

    public FontWeight(int i) {
        this.weight = i;
        // The field is set before this check. The accepted range is 1 to 1000 inclusive, so a
        // value of 0 or 1001 is passed to Checks.fail inside the message.
        if (!(1 <= i && i < 1001)) {
            Checks.fail("Font weight can be in range [1, 1000]. Current value: " + i);
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Because of this cast, comparing against anything that is not a FontWeight throws
        // ClassCastException.
        FontWeight fontWeight = (FontWeight) obj;
        return EqualityUtils.compareInts(this.weight, fontWeight.weight);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeight)) {
            return false;
        }
        return this.weight == ((FontWeight) obj).weight;
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

    @Override
    public final String toString() {
        return HashUtil.formatValue(this.weight, "FontWeight(weight=", ")");
    }
}
