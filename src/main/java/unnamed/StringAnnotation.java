/*
 * An AnnotationItem wrapping one string, equal to another StringAnnotation with an equal value and
 * hashed by that value alone. Value x prints as StringAnnotation(value=x).
 */
package unnamed;

public final class StringAnnotation implements AnnotationItem {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof StringAnnotation) {
            String otherValue = ((StringAnnotation) other).value;
            if (value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat3("StringAnnotation(value=", value, ")");
    }
}
