// Stand-in for Compose's columnMeasurePolicy under an obfuscated holder: a is the default column policy, a(...) one for an arrangement.
package unnamed;

public final class ra0 {
    public static final ta0 a = new ta0();

    public static ta0 a(Object verticalArrangement, Object horizontalAlignment, qd1 composer, int changed) {
        return a;
    }
}
