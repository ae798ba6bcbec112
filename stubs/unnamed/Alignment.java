// Stand-in for Compose's Alignment under the name ChatUiKt uses.
package unnamed;

public class Alignment {
}
