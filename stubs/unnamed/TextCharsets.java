// Stand-in for Kotlin stdlib kotlin.text.Charsets under an R8-merged name.
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;
    public static final Charset DEFAULT = Charsets.UTF_8;
}
