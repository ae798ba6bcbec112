// Stand-in for an obfuscated holder of Compose helpers: w Icons.AutoMirrored.Filled.ArrowBack, G rememberScrollState, J verticalScroll, Q toClipEntry.
package unnamed;

import java.util.Collections;

public final class al3 {
    static hn1 back;

    public static hn1 w() {
        if (back == null) back = new hn1("AutoMirrored.Filled.ArrowBack", Collections.emptyList());
        return back;
    }

    public static Object G(qd1 composer) {
        return composer.remember(false, Object::new);
    }

    public static lf2 J(ChatRenderer modifier, Object scrollState, boolean enabled) {
        return ((lf2) modifier).c(new n61(n61.SCROLL, scrollState, enabled));
    }

    /** AnnotatedString.toClipEntry. */
    public static ClipEntry Q(EditorContent text) {
        return ClipEntries.toClipEntry(text);
    }
}
