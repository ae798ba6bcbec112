// Stand-in for the third-party emote and badge hosts: 7TV (7tv.io/v3: users/twitch/ID, emote-sets/global), BTTV
// (api.betterttv.net/3: cached/users/twitch/ID, cached/emotes/global), the app's two Twitch badge hosts
// (api.chat-service.example: the global badge sets; api.badgehub.example: a channel's, by its room id) and the image hosts
// behind the URLs they hand out (cdn.7tv.app, cdn.betterttv.net, static-cdn.jtvnw.net). It answers from the sets a run put
// in; each image is a placeholder PNG made on request: one solid circle, its colour from the emote's or badge's id.
package hosts;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Control calls (POST /control/emotes/KIND, JSON; without "user" or "channel" the global set):
 * seventv {"user":"TWITCH_ID","emotes":{"CODE":"ID"}}, bttv {"user":"TWITCH_ID","emotes":{"CODE":"ID"}},
 * badges {"channel":"ROOM_ID","badges":{"SET":["VERSION"]}}.
 */
final class EmoteHosts implements Hosts.Handler {
    /** "seventv/USER", "bttv/USER", "badges/CHANNEL" (USER and CHANNEL "global" for the global sets) -> code or set -> ids. */
    private final Map<String, JSONObject> sets = new LinkedHashMap<>();

    @Override
    public synchronized MockResponse serve(RecordedRequest request) throws Exception {
        String host = Hosts.host(request);
        String path = request.getPath().replaceFirst("\\?.*", "");
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (host.startsWith("cdn.") || host.equals("static-cdn.jtvnw.net")) {
            return image(host + path.substring(0, path.lastIndexOf('/')));
        }
        boolean global = last.equals("global");
        if (host.equals("7tv.io") && path.matches("/v3/(users/twitch/\\d+|emote-sets/global)")) {
            JSONObject set = sets.get("seventv/" + last);
            JSONArray emotes = new JSONArray();
            for (String code : set == null ? Set.<String>of() : set.keySet()) {
                JSONObject file = new JSONObject().put("name", "1x.png");
                JSONObject image = new JSONObject().put("url", "//cdn.7tv.app/emote/" + set.getString(code)).put("files", new JSONArray().put(file));
                emotes.put(new JSONObject().put("id", set.getString(code)).put("name", code).put("data", new JSONObject().put("host", image)));
            }
            JSONObject emoteSet = new JSONObject().put("id", last).put("emotes", emotes);
            return set == null && !global ? null : Hosts.json(global ? emoteSet : new JSONObject().put("emote_set", emoteSet));
        }
        if (host.equals("api.betterttv.net") && path.matches("/3/cached/(users/twitch/\\d+|emotes/global)")) {
            JSONObject set = sets.get("bttv/" + last);
            JSONArray emotes = new JSONArray();
            for (String code : set == null ? Set.<String>of() : set.keySet()) {
                emotes.put(new JSONObject().put("id", set.getString(code)).put("code", code).put("imageType", "png").put("animated", false));
            }
            return set == null && !global ? null
                    : Hosts.json(global ? emotes : new JSONObject().put("channelEmotes", emotes).put("sharedEmotes", new JSONArray()));
        }
        if (host.equals("api.chat-service.example") && path.equals("/v1/twitch/badges/global")
                || host.equals("api.badgehub.example") && path.startsWith("/v1/twitch/badges/channel/")) {
            JSONObject set = sets.getOrDefault("badges/" + (host.equals("api.badgehub.example") ? last : "global"), new JSONObject());
            JSONArray badges = new JSONArray();
            for (String id : set.keySet()) {
                JSONArray versions = new JSONArray();
                for (int i = 0; i < set.getJSONArray(id).length(); i++) {
                    String version = set.getJSONArray(id).getString(i);
                    String url = "https://static-cdn.jtvnw.net/badges/v1/" + id + "-" + version + "/";
                    versions.put(new JSONObject().put("id", version).put("image_url_1x", url + "1").put("image_url_2x", url + "2")
                            .put("image_url_4x", url + "3"));
                }
                badges.put(new JSONObject().put("set_id", id).put("versions", versions));
            }
            return Hosts.json(badges);
        }
        return null;
    }

    /** The placeholder image of one emote or badge: a solid circle of a colour taken from its key. */
    private static MockResponse image(String key) throws Exception {
        int rgb = Color.HSBtoRGB((key.hashCode() & 0xffff) / 65536f, 0.7f, 0.9f);
        BufferedImage image = new BufferedImage(28, 28, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 28; y++) {
            for (int x = 0; x < 28; x++) {
                if ((x - 13.5) * (x - 13.5) + (y - 13.5) * (y - 13.5) <= 12 * 12) {
                    image.setRGB(x, y, rgb);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
    }

    @Override
    public synchronized JSONObject control(String kind, JSONObject body) throws Exception {
        if (!kind.equals("seventv") && !kind.equals("bttv") && !kind.equals("badges")) {
            throw new IllegalArgumentException("no control call emotes/" + kind);
        }
        JSONObject set = sets.computeIfAbsent(kind + "/" + body.optString(kind.equals("badges") ? "channel" : "user", "global"), k -> new JSONObject());
        JSONObject added = body.getJSONObject(kind.equals("badges") ? "badges" : "emotes");
        for (String key : added.keySet()) {
            set.put(key, added.get(key));
        }
        return set;
    }
}
