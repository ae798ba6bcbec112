// Stand-in for the HTTP method value the renamed HttpMethods constants hold.
package unnamed;

public final class HttpMethod {
    public final String name;

    public HttpMethod(String name) {
        this.name = name;
    }
}
