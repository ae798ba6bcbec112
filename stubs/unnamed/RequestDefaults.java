// Stand-in for Coil's ImageRequest.Defaults (the loader's default request values).
package unnamed;

public final class RequestDefaults {
    public static final RequestDefaults DEFAULT = new RequestDefaults();
}
