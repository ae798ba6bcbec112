// Stand-in for Material3's Button under the holder ChannelInputLambda uses.
package unnamed;

public final class Helpers {
    public static void button(kotlin.jvm.functions.Function0 onClick, ChatRenderer modifier, boolean enabled, Object shape, Object colors, Object border,
            kotlin.jvm.functions.Function3 content, qd1 composer, int changed, int defaults) {
        dy1.button(composer, onClick, modifier, (defaults & 4) != 0 || enabled, () -> content.invoke(c91.a, composer, 0));
    }
}
