package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;

/** Removes one banned word (kind 14). */
public final class RemoveBannedWordAction implements ic1 {
    public final kc1 onChange;
    public final Set words;
    public final String word;
    public final byte kind;

    public RemoveBannedWordAction(kc1 onChange, Set words, String word, byte kind) {
        this.onChange = onChange;
        this.words = words;
        this.word = word;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        Set next = new LinkedHashSet(words);
        next.remove(word);
        onChange.a(next);
        return Unit.INSTANCE;
    }
}
