/*
 * Resolves a host name to every address InetAddress returns, as a list, through one shared
 * instance.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class InetDnsLookup implements HostResolver {
    public static final InetDnsLookup INSTANCE = new InetDnsLookup();

    @Override
    public final List lookup(String hostname) {
        try {
            try {
                InetAddress[] addresses = InetAddress.getAllByName(hostname);
                return ArrayUtils.toList(addresses);
            } catch (NullPointerException e) {
                // A NullPointerException from the platform lookup becomes an UnknownHostException
                // that keeps it as the cause.
                UnknownHostException failure = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                failure.initCause(e);
                throw failure;
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, so the checked UnknownHostException escapes although
            // lookup declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
