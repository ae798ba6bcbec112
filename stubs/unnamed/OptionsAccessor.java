// Stand-in for library helpers the files call through OptionsAccessor; each helper owner adds its members in its own section.
package unnamed;

public final class OptionsAccessor {
    private OptionsAccessor() {
    }

    // libs: Coil's Options.getExtra(key).
    public static Object getOption(ImageOptions options, Object key) {
        return options.extras.get(key);
    }
}
