// Stand-in for Compose's Alignment.Vertical under the name ChatUiKt uses (yn is it).
package unnamed;

public final class VerticalAlignment extends yn {
}
