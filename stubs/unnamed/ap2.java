// Stand-in for an obfuscated offset-mapping interface: n/o map an offset each way, f a priority, m allocates a buffer.
package unnamed;

public interface ap2 {
    int n(int offset);

    int o(int offset);

    int f();

    e74 m(int first, int second);
}
