// Stand-in for the renamed facade of kotlin Result.throwOnFailure and lazy().
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public class ResultHelper {
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
    public static Lazy lazyOf(Function0 initializer) { return LazyKt.lazy(initializer); }

    // model

    // compose
    /** TextUnit helpers: value.sp, a value with the given unit type bits, and the check that a unit is sp. */
    public static long spOf(int value) { return toTextUnit(value, 0x100000000L); }
    public static long toTextUnit(float value, long type) { return type | (Float.floatToRawIntBits(value) & 0xffffffffL); }
    public static void requireSp(long unit) { if (TextUnits.typeOf(unit) != 0x100000000L) throw new IllegalArgumentException("Only Sp can convert to Px"); }

    // libs
    /** Guava Sets.equalsImpl: same size and every element of the other set contained. */
    public static boolean setEquals(java.util.Set set, Object other) {
        if (set == other) return true;
        if (!(other instanceof java.util.Set)) return false;
        java.util.Set o = (java.util.Set) other;
        try {
            return set.size() == o.size() && set.containsAll(o);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    /** Guava Sets.hashCodeImpl: the sum of the element hash codes. */
    public static int setHashCode(java.util.Set set) {
        int hash = 0;
        for (Object e : set) hash += e != null ? e.hashCode() : 0;
        return hash;
    }

    // proto
    /** The modifier bits of a key event: alt 1, ctrl 2, meta 4, shift 8. */
    public static int A(android.view.KeyEvent e) { return (e.isAltPressed() ? 1 : 0) | (e.isCtrlPressed() ? 2 : 0) | (e.isMetaPressed() ? 4 : 0) | (e.isShiftPressed() ? 8 : 0); }
    public static String format(String template, Object arg) { return com.google.common.base.Strings.lenientFormat(template, arg); }
}
