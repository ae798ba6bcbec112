// Stand-in for Rumble: the livestream API a user's API URL names (any https URL on rumble.com whose key
// parameter is a channel's key; another key gets 401) and the channel pages at rumble.com/c/c-<id>. Nothing
// is preloaded: channels, their live state, chat, rants and gifted subs come from the control calls of a run
// (Rumble's API has no send call).
package hosts;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Control calls (POST /control/rumble/KIND, JSON):
 * channel {"key","channel_name","channel_id"} (a new key for a channel replaces its old one), live {"key","title","viewers","category"} (starts a
 * stream, or updates the one running), offline {"key"}, chat {"key","username","text"},
 * rant {"key","username","text","amount_cents"}, gift {"key","purchased_by","total_gifts","gift_type"}.
 * Chat and rants go to the running stream; the API answer holds the latest 50 of each.
 */
final class RumbleHosts implements Hosts.Handler {
    private static final Pattern CHANNEL_PAGE = Pattern.compile("/c/c-(\\d+)/?");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    private static final class Channel {
        String name;
        long id;
        /** The running stream (without its chat), or null when offline. */
        JSONObject live;
        JSONArray messages = new JSONArray();
        JSONArray rants = new JSONArray();
        final JSONArray gifts = new JSONArray();
        int streams;
    }

    private final Map<String, Channel> byKey = new ConcurrentHashMap<>();

    @Override
    public synchronized MockResponse serve(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        Matcher page = CHANNEL_PAGE.matcher(url.encodedPath());
        if (page.matches()) {
            for (Channel channel : byKey.values()) {
                if (String.valueOf(channel.id).equals(page.group(1))) {
                    return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(channelPage(channel));
                }
            }
            return null;
        }
        Channel channel = url.queryParameter("key") == null ? null : byKey.get(url.queryParameter("key"));
        if (channel == null) {
            return new MockResponse().setResponseCode(401).setBody("{\"error\":\"Invalid key\"}");
        }
        JSONObject live = channel.live == null ? null : new JSONObject(channel.live.toString())
                .put("chat", new JSONObject().put("recent_messages", channel.messages).put("recent_rants", channel.rants));
        return Hosts.json(new JSONObject().put("username", channel.name).put("channel_id", channel.id).put("channel_name", channel.name)
                .put("livestreams", live == null ? new JSONArray() : new JSONArray().put(live))
                .put("gifted_subs", new JSONObject().put("recent_gifted_subs", channel.gifts)));
    }

    /** The page's videos grid: the running stream (livestream_status 2) with its HLS playlist. */
    private static String channelPage(Channel channel) throws Exception {
        JSONArray items = new JSONArray();
        if (channel.live != null) {
            String hls = "https://rumble.com/live-hls/" + channel.live.getString("id") + "/playlist.m3u8";
            items.put(new JSONObject().put("title", channel.live.optString("title")).put("livestream_status", 2)
                    .put("videos", new JSONArray().put(new JSONObject().put("type", "hls").put("url", hls))));
        }
        return "<html><head><title>" + channel.name + "</title></head><body>\n<script type=\"application/json\" class=\"rum-videos-grid\">"
                + new JSONObject().put("items", items) + "</script>\n</body></html>";
    }

    @Override
    public synchronized JSONObject control(String kind, JSONObject body) throws Exception {
        String key = body.getString("key");
        if (kind.equals("channel")) {
            // A channel has one key: a new key for a channel put in before replaces its old one.
            long id = body.getLong("channel_id");
            Channel channel = byKey.values().stream().filter(c -> c.id == id).findFirst().orElseGet(Channel::new);
            byKey.values().remove(channel);
            byKey.put(key, channel);
            channel.name = body.getString("channel_name");
            channel.id = id;
            return new JSONObject().put("key", key).put("channel_id", channel.id);
        }
        Channel channel = byKey.get(key);
        if (channel == null) {
            throw new IllegalArgumentException("no channel with key " + key);
        }
        String now = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).format(TIME);
        switch (kind) {
            case "live":
                if (channel.live == null) {
                    channel.streams++;
                    channel.live = new JSONObject().put("id", channel.id + "-" + channel.streams).put("created_on", now).put("is_live", true);
                    channel.messages = new JSONArray();
                    channel.rants = new JSONArray();
                }
                channel.live.put("title", body.optString("title")).put("watching_now", body.optInt("viewers"))
                        .put("categories", new JSONObject().put("primary", new JSONObject().put("title", body.optString("category"))));
                return new JSONObject().put("id", channel.live.getString("id"));
            case "offline":
                channel.live = null;
                return new JSONObject();
            case "chat":
            case "rant": {
                if (channel.live == null) {
                    throw new IllegalStateException(channel.name + " is not live");
                }
                JSONObject item = new JSONObject().put("username", body.getString("username")).put("text", body.optString("text")).put("created_on", now);
                if (kind.equals("rant")) {
                    item.put("amount_cents", body.getLong("amount_cents")).put("amount_dollars", body.getLong("amount_cents") / 100);
                }
                append(kind.equals("rant") ? channel.rants : channel.messages, item);
                return item;
            }
            case "gift": {
                JSONObject gift = new JSONObject().put("purchased_by", body.getString("purchased_by")).put("total_gifts", body.getInt("total_gifts"))
                        .put("gift_type", body.optString("gift_type", "subs")).put("video_id", channel.streams);
                append(channel.gifts, gift);
                return gift;
            }
            default:
                throw new IllegalArgumentException("no control call rumble/" + kind);
        }
    }

    private static void append(JSONArray list, JSONObject item) {
        list.put(item);
        if (list.length() > 50) {
            list.remove(0);
        }
    }
}
