// Stand-in for Compose's TextDecoration.None under a renamed holder.
package unnamed;

public final class TextDecorations {
    public static final TextDecorationValue None = new TextDecorationValue(0);
}
