// Stand-in for the default HTTP method name (GET) the renamed HttpMethods constants use.
package unnamed;

public final class HttpMethodNames {
    public static final String defaultName = "GET";
}
