// Stand-in for Kick: its channel API at kick.com (/api/v2/channels/SLUG), its chat history at web.kick.com
// (/api/v1/chat/CHANNEL_ID/history) and its Pusher chat (a WebSocket at ws-us2.pusher.com relaying what is published
// through Pusher's HTTP publish call at api-us2.pusher.com). Nothing is preloaded: channels come from control calls,
// chat lines and events from what is published.
package hosts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Control calls (POST /control/kick/KIND, JSON): live {"slug","username","title","viewers","badges":{"MONTHS":"URL"}},
 * offline {"slug","username","badges"}; both answer the channel as kick.com does. Publishing (POST
 * https://api-us2.pusher.com/apps/APP_ID/events, {"name","channel" or "channels","data"}) sends the event to the
 * sockets subscribed to each channel; ChatMessageEvent data on chatrooms.ID.v2 is kept for the channel's history
 * until a MessageDeletedEvent names it.
 */
final class KickHosts implements Hosts.Handler {
    private final Map<String, JSONObject> channels = new LinkedHashMap<>();
    private final Map<String, List<WebSocket>> subscribers = new LinkedHashMap<>();
    private final Map<Long, Map<String, JSONObject>> history = new LinkedHashMap<>();

    @Override
    public synchronized MockResponse serve(RecordedRequest request) throws Exception {
        String host = Hosts.host(request);
        String path = request.getPath().replaceFirst("\\?.*", "");
        if (host.equals("ws-us2.pusher.com") && path.startsWith("/app/")) {
            return new MockResponse().withWebSocketUpgrade(new Pusher());
        }
        if (host.equals("kick.com") && path.startsWith("/api/v2/channels/")) {
            JSONObject channel = channels.get(path.substring("/api/v2/channels/".length()).toLowerCase());
            return channel == null ? new MockResponse().setResponseCode(404).setBody("{\"message\":\"Not found\"}") : Hosts.json(channel);
        }
        if (host.equals("web.kick.com") && path.matches("/api/v1/chat/\\d+/history")) {
            long id = Long.parseLong(path.split("/")[4]);
            Map<String, JSONObject> lines = null;
            for (JSONObject channel : channels.values()) {
                lines = channel.getLong("id") == id ? history.get(channel.getJSONObject("chatroom").getLong("id")) : lines;
            }
            return Hosts.json(new JSONArray(lines == null ? List.of() : new ArrayList<>(lines.values())));
        }
        if (host.equals("api-us2.pusher.com") && "POST".equals(request.getMethod()) && path.matches("/apps/[^/]+/events")) {
            JSONObject body = new JSONObject(request.getBody().readUtf8());
            JSONArray names = body.has("channels") ? body.getJSONArray("channels") : new JSONArray().put(body.getString("channel"));
            for (int i = 0; i < names.length(); i++) {
                publish(names.getString(i), body.getString("name"), body.getString("data"));
            }
            return Hosts.json(new JSONObject());
        }
        return null;
    }

    private void publish(String channel, String event, String data) throws Exception {
        if (channel.matches("chatrooms\\.\\d+\\.v2")) {
            Map<String, JSONObject> lines = history.computeIfAbsent(Long.parseLong(channel.split("\\.")[1]), id -> new LinkedHashMap<>());
            JSONObject json = new JSONObject(data);
            if (event.equals("App\\Events\\ChatMessageEvent")) {
                lines.put(json.optString("id"), json);
            } else if (event.equals("App\\Events\\MessageDeletedEvent") && json.optJSONObject("message") != null) {
                lines.remove(json.getJSONObject("message").optString("id"));
            }
        }
        String frame = new JSONObject().put("event", event).put("data", data).put("channel", channel).toString();
        for (WebSocket socket : subscribers.getOrDefault(channel, List.of())) {
            socket.send(frame);
        }
    }

    @Override
    public synchronized JSONObject control(String kind, JSONObject body) throws Exception {
        if (!kind.equals("live") && !kind.equals("offline")) {
            throw new IllegalArgumentException("no control call kick/" + kind);
        }
        String slug = body.getString("slug").toLowerCase();
        JSONObject channel = channels.get(slug);
        if (channel == null) {
            long id = 1000 + channels.size() + 1;
            channel = new JSONObject().put("id", id).put("user_id", id + 1000).put("slug", slug)
                    .put("chatroom", new JSONObject().put("id", id + 2000).put("channel_id", id))
                    .put("user", new JSONObject().put("id", id + 1000).put("username", slug));
            channels.put(slug, channel);
        }
        String username = body.optString("username");
        if (!username.isEmpty()) {
            channel.getJSONObject("user").put("username", username);
        }
        channel.put("livestream", kind.equals("live") ? new JSONObject().put("id", channel.getLong("id") + 3000).put("is_live", true)
                .put("session_title", body.optString("title")).put("viewer_count", body.optInt("viewers")) : JSONObject.NULL);
        JSONObject badges = body.optJSONObject("badges");
        JSONArray list = new JSONArray();
        for (String months : badges == null ? List.<String>of() : badges.keySet()) {
            list.put(new JSONObject().put("months", Integer.parseInt(months)).put("badge_image", new JSONObject().put("src", badges.getString(months))));
        }
        return channel.put("subscriber_badges", list);
    }

    /** The server side of one Pusher WebSocket (protocol 7). */
    private final class Pusher extends Hosts.Relay {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            socket.send("{\"event\":\"pusher:connection_established\",\"data\":\"{\\\"socket_id\\\":\\\"" + Math.abs(socket.hashCode())
                    + "." + System.nanoTime() % 1000000 + "\\\",\\\"activity_timeout\\\":120}\"}");
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            try {
                frame(socket, new JSONObject(text));
            } catch (Exception e) {
                socket.close(4009, String.valueOf(e));
            }
        }

        private void frame(WebSocket socket, JSONObject frame) throws Exception {
            String event = frame.optString("event");
            if (event.equals("pusher:ping")) {
                socket.send("{\"event\":\"pusher:pong\",\"data\":{}}");
            } else if (event.equals("pusher:subscribe") || event.equals("pusher:unsubscribe")) {
                String channel = frame.getJSONObject("data").getString("channel");
                synchronized (KickHosts.this) {
                    List<WebSocket> sockets = subscribers.computeIfAbsent(channel, c -> new ArrayList<>());
                    sockets.remove(socket);
                    if (event.equals("pusher:subscribe")) {
                        sockets.add(socket);
                        socket.send(new JSONObject().put("event", "pusher_internal:subscription_succeeded").put("data", "{}")
                                .put("channel", channel).toString());
                    }
                }
            }
        }

        @Override
        protected void leave(WebSocket socket) {
            KickHosts.this.leave(socket);
        }
    }

    private synchronized void leave(WebSocket socket) {
        subscribers.values().forEach(sockets -> sockets.remove(socket));
    }
}
