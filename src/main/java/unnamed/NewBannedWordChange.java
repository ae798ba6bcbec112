package unnamed;

import kotlin.Unit;

/** The new-word field's change handler (kind 5): stores the text and clears the error. */
public final class NewBannedWordChange implements kc1 {
    public final ok2 word, error;
    public final byte kind;

    public NewBannedWordChange(ok2 word, ok2 error, byte kind) {
        this.word = word;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object a(Object text) {
        word.setValue(text);
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
