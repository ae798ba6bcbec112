// Stand-in for Compose's Modifier companion (the empty modifier) under the holder ChatUiKt uses.
package unnamed;

public final class Modifiers {
    public static final lf2 Empty = if2.b;
}
