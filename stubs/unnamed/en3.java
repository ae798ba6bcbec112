// Stand-in for an obfuscated primitive-long iterator: next whether an element follows, b and k the element.
package unnamed;

public interface en3 {
    boolean next();

    long b();

    long k();
}
