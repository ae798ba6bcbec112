/*
 * A map key that compares its target by reference together with an int tag.
 */
package unnamed;

public final class IdentityKey {
    public final int tag;
    public final Object target;

    public IdentityKey(int tag, hd2 target) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) object;
        return this.target == identityKey.target && this.tag == identityKey.tag;
    }

    @Override
    public final int hashCode() {
        // Using identityHashCode keeps the hash consistent with the reference comparison in
        // equals.
        return System.identityHashCode(this.target) * 65535 + this.tag;
    }
}
