// Stand-in for Compose's Updater under this holder name (pu1).
package unnamed;

public final class NodeUpdater {
    public static void set(zc0 setter, qd1 composer, Object value) { pu1.E(setter, composer, value); }

    public static void prepareUpdate(qd1 composer) { pu1.C(composer); }

    public static void updateKeyHash(qd1 composer) { pu1.C(composer); }
}
