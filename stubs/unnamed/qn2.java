// Stand-in for gRPC SharedResourceHolder.Resource under its obfuscated name: i create, q close.
package unnamed;

public interface qn2 {
    Object i();

    void q(Object instance);
}
