// Stand-in for Compose's Arrangement.spacedBy under the name ChatUiKt and AppUtils use (cf is it).
package unnamed;

public final class SpacedArrangement extends cf {
    public SpacedArrangement(float space, Object alignment) {
        super(space, alignment);
    }
}
