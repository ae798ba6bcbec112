/*
 * Mutable holder for one Payload, null until a value is assigned.
 */
package unnamed;

public final class TypedHolder {
    public Payload value;
}
