/*
 * Declares g, a call taking three Object arguments, as an extension of uc1.
 */
package unnamed;

public interface zc1<A, B, C, R> extends uc1 {
    Object g(Object rowScope, Object composer, Object changed);
}
