/*
 * Switchable whose default isEnabled reports false unless an implementer overrides it.
 */
package unnamed;

public interface Flagged extends Switchable {
    @Override
    default boolean isEnabled() {
        return false;
    }
}
