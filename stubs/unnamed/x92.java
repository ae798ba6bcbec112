// Stand-in for an obfuscated Compose node-source interface: g/d whether a node intercepts out-of-bounds child events, e and s callbacks.
package unnamed;

public interface x92 {
    boolean g(kf2 node);

    boolean d(kf2 node);

    void e();

    void s(di3 value);
}
