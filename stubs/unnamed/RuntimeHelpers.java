// Stand-in for Compose's TextUnit pack(unitType, value) under an R8-merged name.
package unnamed;

public final class RuntimeHelpers {
    public static long textUnit(float value, long unitType) { return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL); }
}
