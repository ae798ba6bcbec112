/*
 * Contract for a Looper-bound source factory: implementers create a Source from options and a
 * format, rate format support as an int, and may override the empty attach and detach hooks.
 */
package unnamed;

import android.os.Looper;
import unnamed.DefaultHelper.Source;

public interface LooperBoundSource {

    /**
     * As an interface field it is implicitly static and final, so every implementer shares this
     * single DefaultHelper.
     */
    DefaultHelper defaultHelper = new DefaultHelper();

    Source createSource(SourceOptions sourceOptions, FormatInfo format);

    void bindLooper(Looper looper, PlayerTag playerTag);

    int supportsFormat(FormatInfo format);

    default void onAttach() {
    }

    default void onDetach() {
    }
}
