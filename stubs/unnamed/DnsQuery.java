// Stand-in for the DNS lookup request the renamed system resolver builds: defaults, resolver and address.
package unnamed;

public final class DnsQuery {
    public final Object defaults;
    public final HostResolver resolver;
    public final HostPort hostPort;

    public DnsQuery(Object defaults, HostResolver resolver, HostPort hostPort) {
        this.defaults = defaults;
        this.resolver = resolver;
        this.hostPort = hostPort;
    }
}
