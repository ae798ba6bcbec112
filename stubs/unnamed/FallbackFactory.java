// Stand-in for the fallback component factory.
package unnamed;

public class FallbackFactory implements ComponentFactory {
    public final byte kind;

    public FallbackFactory(byte kind) { this.kind = kind; }
}
