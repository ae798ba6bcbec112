// Stand-in for draggable's no-op onDragStarted/onDragStopped suspend lambdas (kind 0 and 1): they do nothing.
package unnamed;

public final class PointerLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final byte kind;

    public PointerLambda(int arity, Object completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value, Object completion) { return kotlin.Unit.INSTANCE; }
}
