// Stand-in for Material3's ColorScheme under the name ChatUiKt uses (ia0 is it).
package unnamed;

public final class ThemeColors extends Palette {
}
