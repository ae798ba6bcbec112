// Stand-in for Compose's rowMeasurePolicy under an obfuscated holder: a is the default row policy, a(...) one for an arrangement.
package unnamed;

public final class he3 {
    public static final ie3 a = new ie3();

    public static ie3 a(Object horizontalArrangement, Object verticalAlignment, qd1 composer, int changed) {
        return a;
    }
}
