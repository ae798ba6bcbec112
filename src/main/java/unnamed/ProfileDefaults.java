/*
 * Exposes CallStatus's primary and secondary status keys as static constants.
 */
package unnamed;

public abstract class ProfileDefaults {
   public static final StatusKey primary = CallStatus.PRIMARY_KEY;
   public static final StatusKey secondary = CallStatus.SECONDARY_KEY;
}
