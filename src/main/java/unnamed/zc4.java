/*
 * Declares a, which produces a kv0 from a ql2 and an ml2.
 */
package unnamed;

public interface zc4 {
    kv0 a(ql2 constraints, ml2 measureScope);
}
