// Stand-in for YouTube: the channel pages at www.youtube.com/@handle, the Data API calls the app makes at
// www.googleapis.com (channels by handle, live search, videos with their live chat) and the live chat's
// LiveChatService.streamList over gRPC at youtube.googleapis.com:443. Nothing is preloaded: channels, API
// keys, live videos and chat messages come from the control calls.
package hosts;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.protobuf.CodedOutputStream;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.okhttp.SslSocketFactoryServerCredentials;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.LiveChatServiceGrpc;
import youtube.api.v3.StreamList$LiveChatMessageListRequest;

/**
 * Control calls (POST /control/youtube/KIND, JSON): key {"key"} (a valid Data API key), channel {"handle","title"},
 * live {"handle","title","viewers"}, offline {"handle"},
 * message {"handle","author","type":"text|superChat|newSponsor|gifting","text","amount","level","count"}.
 */
final class YouTubeHosts implements Hosts.Handler {
    private static final Context.Key<String> KEY = Context.key("x-goog-api-key");
    private static final MethodDescriptor.Marshaller<byte[]> RAW = new MethodDescriptor.Marshaller<byte[]>() {
        @Override
        public InputStream stream(byte[] value) {
            return new ByteArrayInputStream(value);
        }

        @Override
        public byte[] parse(InputStream stream) {
            try {
                return stream.readAllBytes();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    };

    private static final class Channel {
        final String id;
        final String handle;
        String title;
        Video live;

        Channel(String id, String handle, String title) {
            this.id = id;
            this.handle = handle;
            this.title = title;
        }
    }

    private static final class Video {
        final String id;
        final String chatId;
        final String title;
        final int viewers;
        final String startedAt = Instant.now().toString();
        final List<byte[]> messages = new ArrayList<>();
        final List<StreamObserver<byte[]>> watchers = new ArrayList<>();
        String offlineAt;

        Video(String id, String chatId, String title, int viewers) {
            this.id = id;
            this.chatId = chatId;
            this.title = title;
            this.viewers = viewers;
        }
    }

    private final Set<String> keys = new LinkedHashSet<>();
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    private int videos;

    YouTubeHosts(Hosts hosts) throws IOException {
        hosts.register("youtube", this, "www.youtube.com", "www.googleapis.com");
        MethodDescriptor<StreamList$LiveChatMessageListRequest, byte[]> method = LiveChatServiceGrpc.getStreamListMethod()
                .toBuilder(LiveChatServiceGrpc.getStreamListMethod().getRequestMarshaller(), RAW).build();
        ServerInterceptor keyReader = new ServerInterceptor() {
            @Override
            public <Q, A> io.grpc.ServerCall.Listener<Q> interceptCall(io.grpc.ServerCall<Q, A> call, Metadata headers,
                    io.grpc.ServerCallHandler<Q, A> next) {
                String key = headers.get(Metadata.Key.of("x-goog-api-key", Metadata.ASCII_STRING_MARSHALLER));
                return Contexts.interceptCall(Context.current().withValue(KEY, key), call, headers, next);
            }
        };
        ServerServiceDefinition service = ServerServiceDefinition.builder(LiveChatServiceGrpc.SERVICE_NAME)
                .addMethod(method, ServerCalls.asyncServerStreamingCall(this::streamList)).build();
        io.grpc.Server server = OkHttpServerBuilder.forPort(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0),
                SslSocketFactoryServerCredentials.create(hosts.tls().getSocketFactory()))
                .addService(ServerInterceptors.intercept(service, keyReader)).build().start();
        hosts.route("youtube.googleapis.com", server.getPort());
    }

    @Override
    public synchronized MockResponse serve(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        List<String> path = url.pathSegments();
        if (Hosts.host(request).equals("www.youtube.com")) {
            Channel channel = path.get(0).startsWith("@") ? byHandle(path.get(0)) : null;
            if (channel == null || path.size() > 1) {
                return null;
            }
            String title = channel.title.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><head><meta property=\"og:title\" content=\""
                    + title + "\"></head><body><script>var ytInitialData = {\"metadata\":{\"channelMetadataRenderer\":{\"externalId\":\""
                    + channel.id + "\"}}};</script></body></html>");
        }
        if (path.size() != 3 || !path.get(0).equals("youtube") || !path.get(1).equals("v3")) {
            return null;
        }
        if (!keys.contains(url.queryParameter("key"))) {
            JSONObject error = new JSONObject().put("code", 400).put("message", "API key not valid. Please pass a valid API key.")
                    .put("errors", new JSONArray().put(new JSONObject().put("message", "API key not valid. Please pass a valid API key.")
                            .put("domain", "global").put("reason", "badRequest"))).put("status", "INVALID_ARGUMENT");
            return Hosts.json(new JSONObject().put("error", error)).setResponseCode(400);
        }
        JSONArray items = new JSONArray();
        switch (path.get(2)) {
            case "channels": {
                Channel channel = byHandle(String.valueOf(url.queryParameter("forHandle")));
                if (channel != null) {
                    items.put(new JSONObject().put("kind", "youtube#channel").put("id", channel.id)
                            .put("snippet", new JSONObject().put("title", channel.title).put("customUrl", "@" + channel.handle)));
                }
                break;
            }
            case "search": {
                for (Channel channel : channels.values()) {
                    if (channel.id.equals(url.queryParameter("channelId")) && "live".equals(url.queryParameter("eventType")) && isLive(channel.live)) {
                        items.put(new JSONObject().put("id", new JSONObject().put("kind", "youtube#video").put("videoId", channel.live.id))
                                .put("snippet", new JSONObject().put("channelId", channel.id).put("title", channel.live.title)
                                        .put("liveBroadcastContent", "live")));
                    }
                }
                break;
            }
            case "videos": {
                for (Channel channel : channels.values()) {
                    Video video = channel.live;
                    if (video != null && video.id.equals(url.queryParameter("id"))) {
                        JSONObject details = new JSONObject().put("actualStartTime", video.startedAt);
                        if (isLive(video)) {
                            details.put("concurrentViewers", String.valueOf(video.viewers)).put("activeLiveChatId", video.chatId);
                        } else {
                            details.put("actualEndTime", video.offlineAt);
                        }
                        items.put(new JSONObject().put("kind", "youtube#video").put("id", video.id).put("liveStreamingDetails", details)
                                .put("snippet", new JSONObject().put("channelId", channel.id).put("title", video.title)
                                        .put("liveBroadcastContent", isLive(video) ? "live" : "none")));
                    }
                }
                break;
            }
            default:
                return null;
        }
        return Hosts.json(new JSONObject().put("kind", "youtube#" + path.get(2) + "ListResponse").put("items", items)
                .put("pageInfo", new JSONObject().put("totalResults", items.length()).put("resultsPerPage", 5)));
    }

    @Override
    public synchronized JSONObject control(String kind, JSONObject body) throws Exception {
        if (kind.equals("key")) {
            keys.add(body.getString("key"));
            return new JSONObject();
        }
        String handle = body.getString("handle").replaceFirst("^@", "");
        if (kind.equals("channel")) {
            Channel channel = byHandle(handle);
            if (channel == null) {
                channel = new Channel(String.format("UC%022d", channels.size() + 1), handle, handle);
                channels.put(handle.toLowerCase(), channel);
            }
            channel.title = body.optString("title", channel.title);
            return new JSONObject().put("id", channel.id);
        }
        Channel channel = byHandle(handle);
        if (channel == null) {
            throw new IllegalArgumentException("no channel @" + handle);
        }
        switch (kind) {
            case "live": {
                int n = ++videos;
                channel.live = new Video(String.format("v%010d", n), String.format("chat%010d", n), body.optString("title", channel.title),
                        body.optInt("viewers"));
                return new JSONObject().put("videoId", channel.live.id).put("liveChatId", channel.live.chatId);
            }
            case "offline": {
                Video video = channel.live;
                if (isLive(video)) {
                    video.offlineAt = Instant.now().toString();
                    for (StreamObserver<byte[]> watcher : video.watchers) {
                        watcher.onNext(response(List.of(), video.messages.size(), video.offlineAt));
                        watcher.onCompleted();
                    }
                    video.watchers.clear();
                }
                return new JSONObject();
            }
            case "message": {
                Video video = channel.live;
                if (!isLive(video)) {
                    throw new IllegalArgumentException("@" + handle + " is not live");
                }
                byte[] message = message(video, body);
                video.messages.add(message);
                for (StreamObserver<byte[]> watcher : video.watchers) {
                    watcher.onNext(response(List.of(message), video.messages.size(), null));
                }
                return new JSONObject().put("id", video.chatId + "." + video.messages.size());
            }
            default:
                throw new IllegalArgumentException("no control call " + kind);
        }
    }

    /** LiveChatService.streamList: the chat's messages from the page token on, then each new one as it comes, until the chat goes offline. */
    private synchronized void streamList(StreamList$LiveChatMessageListRequest request, StreamObserver<byte[]> observer) {
        if (!keys.contains(KEY.get())) {
            observer.onError(Status.PERMISSION_DENIED.withDescription("API key not valid. Please pass a valid API key.").asRuntimeException());
            return;
        }
        Video video = null;
        for (Channel channel : channels.values()) {
            if (channel.live != null && channel.live.chatId.equals(request.getLiveChatId())) {
                video = channel.live;
            }
        }
        if (!isLive(video)) {
            observer.onError(Status.NOT_FOUND.withDescription("liveChatNotFound").asRuntimeException());
            return;
        }
        int from = request.getPageToken().isEmpty() ? 0 : Math.min(Integer.parseInt(request.getPageToken()), video.messages.size());
        observer.onNext(response(video.messages.subList(from, video.messages.size()), video.messages.size(), null));
        List<StreamObserver<byte[]>> watchers = video.watchers;
        watchers.add(observer);
        ((ServerCallStreamObserver<byte[]>) observer).setOnCancelHandler(() -> {
            synchronized (this) {
                watchers.remove(observer);
            }
        });
    }

    private Channel byHandle(String handle) {
        return channels.get(handle.replaceFirst("^@", "").toLowerCase());
    }

    private static boolean isLive(Video video) {
        return video != null && video.offlineAt == null;
    }

    /** A LiveChatMessageListResponse (protobuf wire format): the items, the page token of what follows them and when the chat went offline. */
    private static byte[] response(List<byte[]> items, int next, String offlineAt) {
        List<Object> fields = new ArrayList<>(List.of(200, "youtube#liveChatMessageListResponse", 100602, String.valueOf(next)));
        for (byte[] item : items) {
            fields.add(1007);
            fields.add(item);
        }
        if (offlineAt != null) {
            fields.add(2);
            fields.add(offlineAt);
        }
        return proto(fields.toArray());
    }

    /** A LiveChatMessage (protobuf wire format) of the kind the control call names. */
    private static byte[] message(Video video, JSONObject body) {
        String author = body.optString("author", "viewer");
        String authorId = String.format("UC%022d", Math.abs((long) author.hashCode()));
        String text = body.optString("text");
        byte[] details;
        int type;
        int field;
        String shown;
        switch (body.optString("type", "text")) {
            case "superChat":
                String amount = body.optString("amount", "$5.00");
                long micros = Math.round(Double.parseDouble(amount.replaceAll("[^0-9.]", "")) * 1_000_000);
                details = proto(1, micros, 2, "USD", 3, amount, 4, text, 5, 2);
                type = 15;
                field = 27;
                shown = amount + " from " + author + ": \"" + text + "\"";
                break;
            case "newSponsor":
                details = proto(1, body.optString("level", "Member"));
                type = 7;
                field = 29;
                shown = "Welcome to " + body.optString("level", "Member") + "!";
                break;
            case "gifting":
                details = proto(1, body.optInt("count", 1), 2, body.optString("level", "Member"));
                type = 18;
                field = 31;
                shown = author + " gifted " + body.optInt("count", 1) + " memberships";
                break;
            default:
                details = proto(1, text);
                type = 1;
                field = 19;
                shown = text;
        }
        byte[] snippet = proto(1, type, 201, video.chatId, 301, authorId, 4, Instant.now().toString(), 17, true, 16, shown, field, details);
        return proto(200, "youtube#liveChatMessage", 101, video.chatId + "." + (video.messages.size() + 1), 2, snippet,
                3, proto(10101, authorId, 103, author));
    }

    /** Protobuf wire format of (field number, value) pairs: strings, varints, booleans and embedded messages. */
    private static byte[] proto(Object... fields) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            for (int i = 0; i < fields.length; i += 2) {
                int number = (Integer) fields[i];
                Object value = fields[i + 1];
                if (value instanceof String) {
                    out.writeString(number, (String) value);
                } else if (value instanceof byte[]) {
                    out.writeByteArray(number, (byte[]) value);
                } else if (value instanceof Boolean) {
                    out.writeBool(number, (Boolean) value);
                } else {
                    out.writeUInt64(number, ((Number) value).longValue());
                }
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
