/*
 * Mutable holder for one int; its text form ends with '@' and the hash code in hexadecimal.
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IntRef(element = ");
        sb.append(this.element);
        sb.append(')');
        sb.append('@');
        EqualityUtils.checkRadix(16);
        String num = Integer.toString(hashCode(), 16);
        sb.append(num);
        return sb.toString();
    }
}
