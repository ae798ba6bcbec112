// Stand-in for kotlin's Iterable.toList (F0) and toMutableList (H0) under an obfuscated holder.
package unnamed;

public final class v90 {
    public static java.util.List F0(Iterable items) {
        return H0(items);
    }

    public static java.util.List H0(Iterable items) {
        java.util.List list = new java.util.ArrayList();
        for (Object o : items) list.add(o);
        return list;
    }
}
