// Stand-in for an obfuscated helper that hands a packed value to a suspend target (Java-style call with continuation).
package unnamed;

public final class hh3 {
    public static Object b(kotlin.jvm.functions.Function2 target, long value, Object continuation) { return target.invoke(value, continuation); }
}
