// Stand-in for an R8-merged facade under a renamed name: Compose focus search's requireFocusNode and Media3's Log.w.
package unnamed;

public final class StatusLine {
    public static FocusNode toFocusNode(FocusEntity entity) { return entity instanceof FocusNode ? (FocusNode) entity : null; }

    public static void log(String tag, String message) { android.util.Log.w(tag, message); }
}
