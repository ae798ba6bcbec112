package unnamed;

import java.util.Set;

/** Adds the typed banned word (kind 5) through MultiActionLambda case 5 and its checks. */
public final class AddBannedWordAction implements ic1 {
    public final Set words;
    public final kc1 onChange;
    public final ms3 word, error;
    public final byte kind;

    public AddBannedWordAction(Set words, kc1 onChange, ms3 word, ms3 error, byte kind) {
        this.words = words;
        this.onChange = onChange;
        this.word = word;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return new MultiActionLambda(words, onChange, word, error, kind).invoke();
    }
}
