// Stand-in for Compose's padding modifiers under the holder ChatUiKt uses (passed over when shown).
package unnamed;

public final class NodeHelper {
    public static lf2 paddingAll(ChatRenderer modifier, float all) {
        return (lf2) modifier;
    }

    public static lf2 paddingSymmetric(ChatRenderer modifier, float horizontal, float vertical) {
        return (lf2) modifier;
    }

    public static lf2 paddingWithFlag(ChatRenderer modifier, float horizontal, float vertical, int mask) {
        return (lf2) modifier;
    }

    public static Object Y(kf2 node) {
        return node;
    }

    public static boolean N(Object value) {
        return value != null;
    }
}
