// Stand-in: kotlin.Function (the function marker interface) under its obfuscated name.
package unnamed;

public interface uc1 extends kotlin.Function<Object> {
}
