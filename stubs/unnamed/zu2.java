// Stand-in for a snapshot state of an anchored value under its obfuscated name.
package unnamed;

public class zu2 extends ok2 {
    public zu2(Object value) {
        super(value);
    }
}
