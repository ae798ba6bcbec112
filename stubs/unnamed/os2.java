// Stand-in for Guava's Ordering under its obfuscated name: a Comparator whose a() is reverse().
package unnamed;

import java.util.Comparator;

public abstract class os2 implements Comparator<Object> {
    public os2(int kind) {
    }

    public abstract os2 a();
}
