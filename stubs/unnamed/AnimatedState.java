// Stand-in for a renamed holder class several files use (Compose runtime's OperationErrorContext wrapper in CountLimitOperator, an animatable holder elsewhere); kind tells the uses apart.
package unnamed;

public class AnimatedState {
    public final Object first, second;
    public final byte kind;
    public Object animatable;

    public AnimatedState(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
