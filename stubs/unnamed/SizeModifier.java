// Stand-in for Compose's FillElement (fillMaxSize/fillMaxWidth) under the name ChatUiKt uses; passed over when shown.
package unnamed;

public final class SizeModifier extends n61 {
    public SizeModifier(String name) {
        super(OTHER, name, true);
    }
}
