/*
 * Kotlin function reference to ViewParent.getParent taking one argument and shared through
 * INSTANCE; it steps from a view parent to that parent's own parent.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ParentGetter extends FunctionReferenceImpl implements ToggleHandler {
    public static final ParentGetter INSTANCE = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object v) {
        // An argument that is not a ViewParent throws ClassCastException.
        ViewParent viewParent = (ViewParent) v;
        return viewParent.getParent();
    }
}
