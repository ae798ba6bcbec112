// Stand-in for kotlin's FunctionReferenceImpl under the name ChatUiKt casts to (jd1 is it).
package unnamed;

public abstract class ReferenceBase extends jd1 {
    public ReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
