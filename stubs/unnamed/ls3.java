// Stand-in for the indexed spec base class (obfuscated name) that IndexedSpec extends.
package unnamed;

public class ls3 {
    public final int index;

    public ls3(int index) {
        this.index = index;
    }
}
