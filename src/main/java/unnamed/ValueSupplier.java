package unnamed;

/** Initial values of the chat screen's saved states: kind 19 the selected tab ("" = all). */
public final class ValueSupplier implements IntUiLambda {
    public final byte kind;

    public ValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return StateFactory.mutableStateOf("");
    }
}
