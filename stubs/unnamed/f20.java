// Stand-in for kotlinx.coroutines CancellableContinuationImpl under its obfuscated name: (resumeMode, delegate), v = initCancellability, t = getResult.
package unnamed;

public class f20 extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public f20(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void v() { initCancellability(); }

    public final Object t() { return getResult(); }
}
