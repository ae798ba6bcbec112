// Stand-in for the shared default options of the renamed DNS lookup request.
package unnamed;

public final class LookupDefaults {
    public static final LookupDefaults DEFAULT = new LookupDefaults();
}
