// Stand-in for Compose's ComposableLambda type under its obfuscated name (g = invoke with a scope, the composer and the changed flags).
package unnamed;

public interface pc0 extends kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    Object g(Object scope, Object composer, Object changed);
}
