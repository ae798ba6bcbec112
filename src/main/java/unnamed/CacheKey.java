/*
 * Cache key that combines a raw key, the KeyType that compares and hashes it, and a scope. Two
 * keys are equal only when their key types are equal, the type's matches accepts both raw keys,
 * and both hold the identical scope instance.
 */
package unnamed;

public final class CacheKey {
    public final Object key;
    public final KeyType keyType;
    public final AppConfiguration scope;

    public CacheKey(Object key, KeyType keyType, AppConfiguration scope) {
        this.key = key;
        this.keyType = keyType;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey otherKey = (CacheKey) other;
        if (!EqualityUtils.areEqual(this.keyType, otherKey.keyType) || !this.keyType.matches(this.key, otherKey.key) || this.scope != otherKey.scope) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // keyType and scope must be non-null here. With a keyType hash of 1, a hashOf result of 2
        // and a scope hash of 3, the result is (1*31+2)*31+3 = 1026.
        int hashCode = this.keyType.hashOf(this.key);
        int hashCode2 = ((this.keyType.hashCode() * 31) + hashCode) * 31;
        return hashCode2 + this.scope.hashCode();
    }
}
