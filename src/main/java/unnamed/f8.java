package unnamed;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;

/** Adds the typed banned word (kind 5); an empty or listed word shows an error instead. */
public final class f8 implements ic1 {
    public final Set words;
    public final kc1 onChange;
    public final ms3 word, error;
    public final byte kind;

    public f8(Set words, kc1 onChange, ms3 word, ms3 error, byte kind) {
        this.words = words;
        this.onChange = onChange;
        this.word = word;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        String w = ((String) word.getValue()).trim().toLowerCase(Locale.ROOT);
        if (w.isEmpty()) {
            ((ok2) error).setValue("Enter a word.");
        } else if (words.contains(w)) {
            ((ok2) error).setValue("That word is already listed.");
        } else {
            Set next = new LinkedHashSet(words);
            next.add(w);
            onChange.a(next);
            ((ok2) word).setValue("");
        }
        return Unit.INSTANCE;
    }
}
