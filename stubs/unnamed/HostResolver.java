// Stand-in for OkHttp's Dns under the name the files use, with the lookup request its system resolver builds.
package unnamed;

import okhttp3.Dns;

public interface HostResolver extends Dns {
    default DnsQuery lookupRequest(HostPort hostPort) {
        return new DnsQuery(LookupDefaults.DEFAULT, this, hostPort);
    }
}
