// Stand-in for Compose's Modifier under the name ComposeBlock and ChannelInputLambda use; lf2 is it.
package unnamed;

public interface UiModifier extends ChatRenderer {
}
