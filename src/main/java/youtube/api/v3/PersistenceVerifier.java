/*
 * Tells whether an int is a known Persistence enum number, and provides one stateless shared
 * INSTANCE for callers to reuse.
 */
package youtube.api.v3;

import unnamed.EnumNumberVerifier;

public final class PersistenceVerifier implements EnumNumberVerifier {
    public static final PersistenceVerifier INSTANCE = new PersistenceVerifier();

    @Override
    public final boolean isValid(final int number) {
        // Maps 1 to PERMANENT, 2 to TEMPORARY and any other number to null, so 2 gives true while
        // 0 or 3 give false.
        return (number != 1 ? number != 2 ? null : Persistence.TEMPORARY : Persistence.PERMANENT) != null;
    }

}
