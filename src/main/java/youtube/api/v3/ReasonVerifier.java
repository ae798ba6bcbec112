/*
 * Accepts an int exactly when ErrorReason.forNumber returns a constant for it rather than null,
 * and provides one stateless shared INSTANCE.
 */
package youtube.api.v3;

import unnamed.EnumNumberVerifier;

public final class ReasonVerifier implements EnumNumberVerifier {
    public static final ReasonVerifier INSTANCE = new ReasonVerifier();

    @Override
    public final boolean isValid(final int number) {
        return ErrorReason.forNumber(number) != null;
    }

}
