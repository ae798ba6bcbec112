// Stand-in for Coil's shared empty image factory (placeholder, error and fallback).
package unnamed;

public final class FactoryHolder {
    public static final FactoryHolder INSTANCE = new FactoryHolder();
}
