// Stand-in for kotlin's String.toLongOrNull under a renamed facade.
package unnamed;

public final class Numbers {
    public static Long parseOrNull(String text) { return kotlin.text.StringsKt.toLongOrNull(text); }
}
