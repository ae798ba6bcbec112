// Stand-in for the network's routing, on the app's side: the setting -Dbro.hosts=HOST:PORT points the
// JVM's HTTPS (and HTTP) connections at the stand-in hosts there and trusts their certificates.
package hosts;

import java.io.File;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class HostsSetting {
    private HostsSetting() {
    }

    /** Call before the app's first HTTP client; without -Dbro.hosts it changes nothing. */
    public static void apply() throws Exception {
        String hosts = System.getProperty("bro.hosts");
        if (hosts == null || hosts.isEmpty()) {
            return;
        }
        File store = File.createTempFile("bro-hosts", ".p12");
        store.deleteOnExit();
        try (InputStream in = new URL("http://" + hosts + "/truststore").openConnection(Proxy.NO_PROXY).getInputStream()) {
            Files.copy(in, store.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        String host = hosts.substring(0, hosts.lastIndexOf(':'));
        String port = hosts.substring(hosts.lastIndexOf(':') + 1);
        for (String scheme : new String[]{"https", "http"}) {
            System.setProperty(scheme + ".proxyHost", host);
            System.setProperty(scheme + ".proxyPort", port);
        }
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", Hosts.PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }
}
