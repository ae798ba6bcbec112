// Stand-in for kotlin's FunctionReferenceImpl (a bound function reference) under its obfuscated name.
package unnamed;

public abstract class jd1 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public jd1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
