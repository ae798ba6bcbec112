// Stand-in for OkHttp's toCanonicalHost under the name the files use.
package unnamed;

import okhttp3.internal.HostnamesKt;

public final class HostNames {
    private HostNames() {
    }

    public static String canonicalize(String host) {
        return HostnamesKt.toCanonicalHost(host);
    }
}
