// Stand-in for ChatUiKt's shared size modifiers (Base = fillMaxWidth, Clipped = fillMaxSize) under a renamed holder.
package unnamed;

public final class ChatModifiers {
    public static final SizeModifier Base = new SizeModifier("fillMaxWidth"), Clipped = new SizeModifier("fillMaxSize");
}
