// Stand-in for Compose's Updater under the name ChatUiKt uses (pu1 is it).
package unnamed;

public final class Updater {
    public static void set(NodeSetter setter, qd1 composer, Object value) {
        pu1.E((zc0) setter, composer, value);
    }

    public static void applyKeyHash(qd1 composer) {
        pu1.C(composer);
    }
}
