// Stand-in for kotlin's Result.exceptionOrNull under an obfuscated holder.
package unnamed;

public final class ac3 {
    public static Throwable a(Object result) {
        return result instanceof zb3 ? ((zb3) result).a : null;
    }
}
