// Stand-in for Material3's Typography under the name ChatUiKt uses (bb4 is it).
package unnamed;

public final class Typography extends bb4 {
    public final ChatLayout bodyLarge = (ChatLayout) j, bodyMedium = (ChatLayout) k, labelSmall = (ChatLayout) o;
}
