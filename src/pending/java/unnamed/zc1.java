package unnamed;

public interface zc1 extends uc1 {
    /**
     * Three-argument callback taking a row scope, composer and change mask.
     */
    Object g(Object rowScope, Object composer, Object changed);
}
