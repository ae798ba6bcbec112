// Stand-in for Compose's Modifier companion (the empty modifier) under the holder ChannelInputLambda uses.
package unnamed;

public final class BaseModifiers {
    public static final lf2 ROOT = if2.b;
}
