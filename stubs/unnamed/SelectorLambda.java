// Stand-in for the merged lambda class ConstantsHolder.DEFAULT holds; kind picks the lambda (its library is not identified).
package unnamed;

public final class SelectorLambda {
    public final byte kind;

    public SelectorLambda(byte kind) {
        this.kind = kind;
    }
}
