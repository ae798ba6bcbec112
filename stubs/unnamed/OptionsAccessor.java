// Stand-in for library helpers the files call through OptionsAccessor; each helper owner adds its members in its own section.
package unnamed;

public final class OptionsAccessor {
    private OptionsAccessor() {
    }

    // libs: Coil's Options.getExtra(key).
    public static Object getOption(ImageOptions options, Object key) {
        return options.extras.get(key);
    }

    // compose2: Compose's addLayoutNodeChildren (push the heads of a node's layout children) and MutableVector pop (null when empty).
    public static void pushChildren(MutableVector stack, ModifierNode node) {
        for (ModifierNode child : node.layoutChildren) stack.push(child);
    }

    public static ModifierNode popNext(MutableVector stack) {
        return stack == null || stack.size == 0 ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }
}
