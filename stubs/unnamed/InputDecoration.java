// Stand-in for Compose's VisualTransformation.None as ChannelInputLambda passes it to a text field.
package unnamed;

public final class InputDecoration {
}
