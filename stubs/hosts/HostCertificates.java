// Stand-in for the hosts' own TLS certificates: for each host name a client asks for (SNI), a
// certificate naming it, made on first use and signed by the stand-ins' authority.
package hosts;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.ExtendedSSLSession;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509ExtendedKeyManager;

import okhttp3.tls.HeldCertificate;

final class HostCertificates extends X509ExtendedKeyManager {
    private final HeldCertificate authority;
    private final Map<String, HeldCertificate> byHost = new ConcurrentHashMap<>();

    private HostCertificates(HeldCertificate authority) {
        this.authority = authority;
    }

    static SSLContext serverContext(HeldCertificate authority) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(new KeyManager[]{new HostCertificates(authority)}, null, null);
            return context;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private HeldCertificate held(String host) {
        return byHost.computeIfAbsent(host, h -> new HeldCertificate.Builder()
                .signedBy(authority).commonName(h).addSubjectAlternativeName(h).build());
    }

    private static String requested(ExtendedSSLSession session) {
        List<SNIServerName> names = session == null ? List.of() : session.getRequestedServerNames();
        for (SNIServerName name : names) {
            if (name instanceof SNIHostName) {
                return ((SNIHostName) name).getAsciiName();
            }
        }
        return "localhost";
    }

    @Override
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        return "EC".equals(keyType) ? requested((ExtendedSSLSession) ((SSLSocket) socket).getHandshakeSession()) : null;
    }

    @Override
    public String chooseEngineServerAlias(String keyType, Principal[] issuers, SSLEngine engine) {
        return "EC".equals(keyType) ? requested((ExtendedSSLSession) engine.getHandshakeSession()) : null;
    }

    @Override
    public X509Certificate[] getCertificateChain(String alias) {
        return new X509Certificate[]{held(alias).certificate(), authority.certificate()};
    }

    @Override
    public PrivateKey getPrivateKey(String alias) {
        return held(alias).keyPair().getPrivate();
    }

    @Override
    public String[] getServerAliases(String keyType, Principal[] issuers) {
        return null;
    }

    @Override
    public String[] getClientAliases(String keyType, Principal[] issuers) {
        return null;
    }

    @Override
    public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
        return null;
    }
}
