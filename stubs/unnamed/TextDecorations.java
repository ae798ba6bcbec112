// Stand-in for Compose's TextDecoration under the name ChatUiKt uses (None is its instance; TextDecorationValue is it).
package unnamed;

public final class TextDecorations extends TextDecorationValue {
    public static final TextDecorations None = new TextDecorations(0);

    public TextDecorations(int mask) {
        super(mask);
    }
}
