/*
 * Coroutine frame for LoaderAnimation.animate. Its fields keep what must survive a suspension:
 * object, float and boolean spills, a shared ObjectRef holder, the animatable and the loader
 * config. invokeSuspend re-enters animate with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class StateMachine extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this frame
        this.label |= Integer.MIN_VALUE;
        return LoaderAnimation.animate(null, null, null, null, null, null, null, this);
    }

    public StateMachine(Continuation completion) {
        super(completion);
    }

    public float floatSpill;
    public Object result;
    public int label;
    public Object spill0;
    public Object spill1;
    public Object model;
    public Object spill2;
    public Object spill3;
    public Object spill4;
    public Object spill5;
    public Object spill6;
    public Object spill7;
    public Ref.ObjectRef holder;
    public AnimatableValue animatable;
    public LoaderConfig config;
    public boolean flagSpill;
}
