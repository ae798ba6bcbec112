// Stand-in for Compose's Modifier companion (the empty modifier) under the holder ChannelInputLambda uses.
package unnamed;

public final class UiModifiers {
    public static final lf2 DEFAULT = if2.b;
}
