// Stand-in for the internet the app talks to: one local port that is a CONNECT proxy for every HTTPS
// host the app names (each tunnelled to a local TLS server whose certificate names that host) and the
// plain-HTTP control calls of the stand-ins. Compiled for the tests and the start only.
package hosts;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

import org.json.JSONObject;

/**
 * The stand-in hosts. {@code Hosts.start(port)} runs them in this JVM, {@code main} as a process.
 * A request to an HTTPS host goes to the handler registered for that host (by its Host header);
 * {@code POST /control/NAME/KIND} with a JSON body goes to the handler registered as NAME;
 * {@code GET /truststore} gives the trust store (PKCS12, password {@link #PASSWORD}) holding the
 * certificate authority that signs each host's certificate. A host can be routed to another local
 * TLS backend (for example a gRPC server) with {@link #route}; {@link #tls} gives it the certificates.
 */
public final class Hosts {
    public static final String PASSWORD = "changeit";

    /** Answers the requests to its hosts and the control calls under its name. */
    public interface Handler {
        /** One request to one of its hosts; null gives 404. */
        MockResponse serve(RecordedRequest request) throws Exception;

        /** One control call: its kind (the last path segment) and JSON body; the answer is sent as JSON. */
        JSONObject control(String kind, JSONObject body) throws Exception;
    }

    /** A stand-in's WebSocket end: a socket that closes or fails leaves whatever it joined. */
    public abstract static class Relay extends okhttp3.WebSocketListener {
        /** Drops the socket from what it joined. */
        protected abstract void leave(okhttp3.WebSocket socket);

        @Override
        public void onClosing(okhttp3.WebSocket socket, int code, String reason) {
            socket.close(1000, null);
            leave(socket);
        }

        @Override
        public void onFailure(okhttp3.WebSocket socket, Throwable t, okhttp3.Response response) {
            leave(socket);
        }
    }

    private final Map<String, Handler> byHost = new ConcurrentHashMap<>();
    private final Map<String, Handler> byName = new ConcurrentHashMap<>();
    private final Map<String, Integer> routes = new ConcurrentHashMap<>();
    private final HeldCertificate authority = new HeldCertificate.Builder()
            .certificateAuthority(0).commonName("Stand-in hosts").build();
    private final SSLContext tls = HostCertificates.serverContext(authority);
    private final MockWebServer https = new MockWebServer();
    private final MockWebServer plain = new MockWebServer();
    private final ServerSocket proxy;

    private Hosts(int port) throws Exception {
        register("twitch", new TwitchHosts(), "gql.twitch.tv", "irc-ws.chat.twitch.tv");
        register("update", new UpdateHosts(), "streamcompanion.example");
        register("emotes", new EmoteHosts(), "7tv.io", "api.betterttv.net", "api.chat-service.example", "api.badgehub.example",
                "cdn.7tv.app", "cdn.betterttv.net", "static-cdn.jtvnw.net");
        new YouTubeHosts(this);
        register("rumble", new RumbleHosts(), "rumble.com");
        register("kick", new KickHosts(), "kick.com", "web.kick.com", "ws-us2.pusher.com", "api-us2.pusher.com");
        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return answer(request);
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        };
        https.setDispatcher(dispatcher);
        https.useHttps(tls.getSocketFactory(), false);
        https.setProtocols(List.of(Protocol.HTTP_1_1));
        https.start(InetAddress.getLoopbackAddress(), 0);
        plain.setDispatcher(dispatcher);
        plain.start(InetAddress.getLoopbackAddress(), 0);
        proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (true) {
                Socket client = proxy.accept();
                daemon(() -> tunnel(client));
            }
        });
    }

    /** Starts the stand-ins on this port (0: any free port). */
    public static Hosts start(int port) throws Exception {
        return new Hosts(port);
    }

    public int port() {
        return proxy.getLocalPort();
    }

    /** Sends the requests to these hosts, and the control calls under this name, to the handler. */
    public void register(String name, Handler handler, String... hosts) {
        byName.put(name, handler);
        for (String host : hosts) {
            byHost.put(host, handler);
        }
    }

    /** Tunnels CONNECTs to this host to another local TLS server on this port. */
    public void route(String host, int port) {
        routes.put(host, port);
    }

    /** The server-side TLS context: for each host a certificate naming it, signed by the trust store's authority. */
    public SSLContext tls() {
        return tls;
    }

    /**
     * For tests: the stand-ins at -Dbro.hosts, else started once per JVM as a process of their own
     * (Robolectric's TLS provider can't serve TLS in the app's JVM; the process ends with this JVM);
     * then the setting is applied. Returns host:port.
     */
    public static synchronized String forTests() throws Exception {
        if (System.getProperty("bro.hosts") == null) {
            Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "-Dhosts.exitWithParent=true", "-cp", System.getProperty("java.class.path"), Hosts.class.getName())
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            String line = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
            System.setProperty("bro.hosts", line.substring(line.indexOf('=') + 1));
        }
        HostsSetting.apply();
        return System.getProperty("bro.hosts");
    }

    /** Sends one control call to the stand-ins at -Dbro.hosts, e.g. control("twitch/live", "{...}"); returns the answer. */
    public static String control(String path, String json) throws IOException {
        HttpURLConnection call = (HttpURLConnection) new URL("http://" + System.getProperty("bro.hosts") + "/control/" + path)
                .openConnection(Proxy.NO_PROXY);
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/json");
        call.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        InputStream in = call.getResponseCode() < 400 ? call.getInputStream() : call.getErrorStream();
        String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (call.getResponseCode() >= 400) {
            throw new IOException(path + ": " + answer);
        }
        return answer;
    }

    public static void main(String[] args) throws Exception {
        Hosts hosts = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("bro.hosts=127.0.0.1:" + hosts.port());
        System.out.flush();
        if (Boolean.getBoolean("hosts.exitWithParent")) {
            ProcessHandle.current().parent().ifPresent(parent -> parent.onExit().thenRun(() -> System.exit(0)));
        }
        Thread.currentThread().join();
    }

    private MockResponse answer(RecordedRequest request) throws Exception {
        String path = request.getPath();
        if (path.startsWith("/control/")) {
            String[] parts = path.substring("/control/".length()).split("/", 2);
            Handler handler = byName.get(parts[0]);
            if (handler == null || parts.length < 2) {
                return new MockResponse().setResponseCode(404).setBody("no control call " + path);
            }
            String body = request.getBody().readUtf8();
            JSONObject answer = handler.control(parts[1], new JSONObject(body.isEmpty() ? "{}" : body));
            return json(answer);
        }
        if (path.equals("/truststore")) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("stand-in-hosts", authority.certificate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            store.store(out, PASSWORD.toCharArray());
            return new MockResponse().setBody(new Buffer().write(out.toByteArray()));
        }
        String host = host(request);
        Handler handler = byHost.get(host);
        MockResponse response = handler == null ? null : handler.serve(request);
        return response != null ? response : new MockResponse().setResponseCode(404).setBody("not found: " + host + path);
    }

    /** The host a request was sent to. */
    public static String host(RecordedRequest request) {
        return String.valueOf(request.getHeader("Host")).replaceFirst(":\\d+$", "");
    }

    /** A JSON answer. */
    public static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(String.valueOf(body));
    }

    /** One proxied connection: CONNECT host:443 is tunnelled to the host's TLS backend, anything else to the plain server. */
    private void tunnel(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0) {
            head.write(b);
            byte[] h = head.toByteArray();
            int n = h.length;
            if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') {
                break;
            }
        }
        String request = head.toString(StandardCharsets.ISO_8859_1);
        Socket backend;
        if (request.startsWith("CONNECT ")) {
            String host = request.split(" ")[1].replaceFirst(":\\d+$", "");
            backend = new Socket(InetAddress.getLoopbackAddress(), routes.getOrDefault(host, https.getPort()));
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        } else {
            backend = new Socket(InetAddress.getLoopbackAddress(), plain.getPort());
            backend.getOutputStream().write(head.toByteArray());
        }
        daemon(() -> pump(backend.getInputStream(), client.getOutputStream(), client));
        pump(in, backend.getOutputStream(), backend);
    }

    private static void pump(InputStream from, OutputStream to, Socket toSocket) {
        byte[] buffer = new byte[16384];
        try {
            for (int n; (n = from.read(buffer)) >= 0; ) {
                to.write(buffer, 0, n);
                to.flush();
            }
            toSocket.shutdownOutput();
        } catch (IOException e) {
            try {
                toSocket.close();
            } catch (IOException ignored) {
            }
        }
    }

    interface Job {
        void run() throws Exception;
    }

    static void daemon(Job job) {
        Thread thread = new Thread(() -> {
            try {
                job.run();
            } catch (Exception ignored) {
            }
        }, "stand-in hosts");
        thread.setDaemon(true);
        thread.start();
    }
}
