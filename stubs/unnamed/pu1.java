// Stand-in for Compose's Updater under its obfuscated name: E sets a node property, C is the key-hash follow-up; s is TextFieldValue.getSelectedText.
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;

public final class pu1 {
    public static void E(zc0 setter, qd1 composer, Object value) {
        Composer c = composer.c;
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }

    public static void C(qd1 composer) {
    }

    /** TextFieldValue's selected text. */
    public static EditorContent s(EditorValue value) {
        return TextValueOps.selectedText(value);
    }

    public static Object a(Object node, boolean flag) {
        return null;
    }
}
