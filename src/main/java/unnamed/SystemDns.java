/*
 * A host resolver backed by the platform's InetAddress lookup. It returns every address found for
 * a name as a list and builds lookup requests from shared defaults.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDns implements HostResolver {
    @Override
    public final List lookup(String hostname) {
        try {
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                return ArrayUtils.toList(allByName);
            } catch (NullPointerException e) {
                Throwable unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHost.initCause(e);
                throw unknownHost;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as UnknownHostException pass through unchanged, even though
            // lookup declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final DnsQuery lookupRequest(HostPort hostPort) {
        return new DnsQuery(LookupDefaults.DEFAULT, InetDnsLookup.INSTANCE, hostPort);
    }

    @Override
    public final String toString() {
        return "Dns.SYSTEM";
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
