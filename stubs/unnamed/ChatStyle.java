// Stand-in for Compose's SolidColor brush under the name ChatUiKt uses.
package unnamed;

public final class ChatStyle extends nq3 {
    public ChatStyle(long color) {
        super(color);
    }
}
