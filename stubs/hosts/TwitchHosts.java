// Stand-in for Twitch: its GQL API at gql.twitch.tv (user lookups) and its chat, IRC over WebSocket at
// irc-ws.chat.twitch.tv (a relay between the clients joined to a channel). Nothing is preloaded: users
// come from the clients that log in and the control calls, lines from what logged-in clients send.
package hosts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;

/**
 * Control calls (POST /control/twitch/KIND, JSON):
 * live {"login","title","viewers"}, offline {"login"}, emotes {"channel","emotes":{"CODE":"ID"}},
 * usernotice {"channel","login","kind":"sub|resub|subgift|raid","months","message","recipient","viewers"}.
 * Chat commands a logged-in client sends (PRIVMSG): "/mod LOGIN" (the broadcaster), "/delete ID",
 * "/timeout LOGIN [SECONDS]", "/ban LOGIN", "/clear" (the broadcaster or a moderator).
 */
final class TwitchHosts implements Hosts.Handler {
    private static final Pattern USER_LOGIN = Pattern.compile("user\\(login:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|\\$(\\w+))\\s*\\)");
    private static final String[] COLORS = {"#FF0000", "#0000FF", "#008000", "#B22222", "#FF7F50", "#9ACD32", "#FF4500",
            "#2E8B57", "#DAA520", "#D2691E", "#5F9EA0", "#1E90FF", "#FF69B4", "#8A2BE2", "#00FF7F"};

    private static final class User {
        final String id;
        final String login;
        String displayName;
        String title;
        int viewers;

        User(String id, String login, String displayName) {
            this.id = id;
            this.login = login;
            this.displayName = displayName;
        }
    }

    private static final class Channel {
        final User owner;
        final List<WebSocket> members = new ArrayList<>();
        final Map<String, String> emotes = new LinkedHashMap<>();
        final Set<String> moderators = ConcurrentHashMap.newKeySet();
        final Set<String> subscribers = ConcurrentHashMap.newKeySet();
        final Map<String, String[]> messages = new LinkedHashMap<>();

        Channel(User owner) {
            this.owner = owner;
        }
    }

    /** One IRC client: its nick once it has sent NICK, and whether it logged in (PASS oauth:...). */
    private static final class Session {
        String nick;
        boolean loggedIn;
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    private final Map<WebSocket, Session> sessions = new ConcurrentHashMap<>();

    private synchronized User user(String login, String displayName) {
        User user = users.computeIfAbsent(login, l -> new User(String.valueOf(100000 + users.size() + 1), l, l));
        if (displayName != null && !displayName.isEmpty()) {
            user.displayName = displayName;
        }
        return user;
    }

    private synchronized Channel channel(String login) {
        return channels.computeIfAbsent(login, l -> new Channel(user(l, null)));
    }

    @Override
    public MockResponse serve(RecordedRequest request) throws Exception {
        String host = Hosts.host(request);
        if (host.equals("irc-ws.chat.twitch.tv")) {
            return new MockResponse().withWebSocketUpgrade(new Irc());
        }
        if (host.equals("gql.twitch.tv") && "POST".equals(request.getMethod()) && request.getPath().startsWith("/gql")) {
            JSONObject body = new JSONObject(request.getBody().readUtf8());
            Matcher m = USER_LOGIN.matcher(body.optString("query"));
            if (!m.find()) {
                return Hosts.json(new JSONObject().put("errors", new org.json.JSONArray().put(new JSONObject().put("message", "unknown query"))));
            }
            String login = m.group(1) != null ? m.group(1) : body.optJSONObject("variables").optString(m.group(2));
            return Hosts.json(new JSONObject().put("data", new JSONObject().put("user", gqlUser(login.toLowerCase()))));
        }
        return null;
    }

    private synchronized Object gqlUser(String login) throws Exception {
        User user = users.get(login);
        if (user == null) {
            return JSONObject.NULL;
        }
        Object stream = user.title == null ? JSONObject.NULL
                : new JSONObject().put("title", user.title).put("viewersCount", user.viewers);
        return new JSONObject().put("id", user.id).put("login", user.login).put("displayName", user.displayName).put("stream", stream);
    }

    @Override
    public synchronized JSONObject control(String kind, JSONObject body) throws Exception {
        switch (kind) {
            case "live":
            case "offline": {
                User user = user(body.getString("login").toLowerCase(), body.optString("displayName"));
                channel(user.login);
                user.title = kind.equals("live") ? body.optString("title") : null;
                user.viewers = body.optInt("viewers");
                return new JSONObject().put("id", user.id).put("user", gqlUser(user.login));
            }
            case "emotes": {
                Channel channel = channel(body.getString("channel").toLowerCase());
                JSONObject emotes = body.getJSONObject("emotes");
                for (String code : emotes.keySet()) {
                    channel.emotes.put(code, emotes.getString(code));
                }
                return new JSONObject().put("emotes", new JSONObject(channel.emotes));
            }
            case "usernotice":
                return new JSONObject().put("id", userNotice(body));
            default:
                throw new IllegalArgumentException("no control call twitch/" + kind);
        }
    }

    /** A sub, resub, gift or raid notice, with the system message Twitch writes for it, sent to the channel. */
    private String userNotice(JSONObject body) throws Exception {
        Channel channel = channel(body.getString("channel").toLowerCase());
        User user = user(body.getString("login").toLowerCase(), body.optString("displayName"));
        String kind = body.getString("kind");
        Map<String, String> tags = new LinkedHashMap<>();
        String system;
        switch (kind) {
            case "sub":
            case "resub":
                int months = Math.max(1, body.optInt("months", 1));
                channel.subscribers.add(user.login);
                tags.put("msg-param-cumulative-months", String.valueOf(months));
                system = user.displayName + " subscribed at Tier 1."
                        + (kind.equals("resub") ? " They've subscribed for " + months + " months!" : "");
                break;
            case "subgift":
                User recipient = user(body.getString("recipient").toLowerCase(), null);
                channel.subscribers.add(recipient.login);
                tags.put("msg-param-recipient-display-name", recipient.displayName);
                tags.put("msg-param-recipient-id", recipient.id);
                tags.put("msg-param-recipient-user-name", recipient.login);
                system = user.displayName + " gifted a Tier 1 sub to " + recipient.displayName + "!";
                break;
            case "raid":
                int viewers = body.optInt("viewers", 1);
                tags.put("msg-param-displayName", user.displayName);
                tags.put("msg-param-login", user.login);
                tags.put("msg-param-viewerCount", String.valueOf(viewers));
                system = viewers + " raiders from " + user.displayName + " have joined!";
                break;
            default:
                throw new IllegalArgumentException("no notice kind " + kind);
        }
        Map<String, String> all = userTags(channel, user);
        all.put("login", user.login);
        all.put("msg-id", kind);
        all.putAll(tags);
        all.put("system-msg", system);
        String message = body.optString("message");
        send(channel, null, line(all, ":tmi.twitch.tv USERNOTICE #" + channel.owner.login, message.isEmpty() ? null : message));
        return all.get("id");
    }

    /** The tags of a line a user sends in a channel: badges from the user's role, colour, ids, time. */
    private Map<String, String> userTags(Channel channel, User user) {
        List<String> badges = new ArrayList<>();
        boolean moderator = channel.moderators.contains(user.login);
        boolean subscriber = channel.subscribers.contains(user.login);
        if (user == channel.owner) {
            badges.add("broadcaster/1");
        } else if (moderator) {
            badges.add("moderator/1");
        }
        if (subscriber) {
            badges.add("subscriber/0");
        }
        Map<String, String> tags = new LinkedHashMap<>();
        tags.put("badge-info", subscriber ? "subscriber/1" : "");
        tags.put("badges", String.join(",", badges));
        tags.put("color", COLORS[Math.floorMod(user.login.hashCode(), COLORS.length)]);
        tags.put("display-name", user.displayName);
        tags.put("id", UUID.randomUUID().toString());
        tags.put("mod", moderator ? "1" : "0");
        tags.put("room-id", channel.owner.id);
        tags.put("subscriber", subscriber ? "1" : "0");
        tags.put("tmi-sent-ts", String.valueOf(System.currentTimeMillis()));
        tags.put("user-id", user.id);
        return tags;
    }

    /** The emotes tag: for each emote code of the channel, the code-point ranges of the words that are that code. */
    private static String emoteRanges(Channel channel, String text) {
        Map<String, List<String>> ranges = new LinkedHashMap<>();
        int[] points = text.codePoints().toArray();
        for (int start = 0, i = 0; i <= points.length; i++) {
            if (i == points.length || points[i] == ' ') {
                String id = channel.emotes.get(new String(points, start, i - start));
                if (id != null) {
                    ranges.computeIfAbsent(id, k -> new ArrayList<>()).add(start + "-" + (i - 1));
                }
                start = i + 1;
            }
        }
        List<String> pieces = new ArrayList<>();
        ranges.forEach((id, list) -> pieces.add(id + ":" + String.join(",", list)));
        return String.join("/", pieces);
    }

    private static String line(Map<String, String> tags, String head, String trailing) {
        StringBuilder out = new StringBuilder();
        if (tags != null) {
            out.append('@');
            tags.forEach((key, value) -> out.append(key).append('=').append(escape(value)).append(';'));
            out.setCharAt(out.length() - 1, ' ');
        }
        out.append(head);
        if (trailing != null) {
            out.append(" :").append(trailing);
        }
        return out.toString();
    }

    private static String escape(String value) {
        return value.replace("\\", "\\\\").replace(";", "\\:").replace(" ", "\\s").replace("\r", "\\r").replace("\n", "\\n");
    }

    /** Sends the line to every client joined to the channel but the sender. */
    private void send(Channel channel, WebSocket sender, String line) {
        for (WebSocket member : channel.members) {
            if (member != sender) {
                member.send(line + "\r\n");
            }
        }
    }

    private synchronized void command(WebSocket socket, Session session, String line) {
        String[] words = line.split(" ", 2);
        String command = words[0].toUpperCase();
        String rest = words.length > 1 ? words[1] : "";
        switch (command) {
            case "CAP":
                socket.send(":tmi.twitch.tv CAP * ACK " + rest.substring(rest.indexOf(':')) + "\r\n");
                break;
            case "PASS":
                session.loggedIn = rest.startsWith("oauth:");
                break;
            case "NICK":
                session.nick = rest.trim().toLowerCase();
                if (!session.nick.startsWith("justinfan")) {
                    if (!session.loggedIn) {
                        socket.send(":tmi.twitch.tv NOTICE * :Login authentication failed\r\n");
                        socket.close(1000, null);
                        return;
                    }
                    user(session.nick, rest.trim());
                } else {
                    session.loggedIn = false;
                }
                socket.send(":tmi.twitch.tv 001 " + session.nick + " :Welcome, GLHF!\r\n:tmi.twitch.tv 376 " + session.nick + " :>\r\n");
                break;
            case "JOIN":
                for (String name : rest.split(",")) {
                    Channel channel = channel(name.trim().replaceFirst("^#", "").toLowerCase());
                    if (!channel.members.contains(socket)) {
                        channel.members.add(socket);
                    }
                    String nick = session.nick;
                    socket.send(":" + nick + "!" + nick + "@" + nick + ".tmi.twitch.tv JOIN #" + channel.owner.login + "\r\n"
                            + "@emote-only=0;room-id=" + channel.owner.id + ";subs-only=0 :tmi.twitch.tv ROOMSTATE #" + channel.owner.login + "\r\n");
                }
                break;
            case "PART":
                for (String name : rest.split(",")) {
                    Channel channel = channels.get(name.trim().replaceFirst("^#", "").toLowerCase());
                    if (channel != null) {
                        channel.members.remove(socket);
                    }
                }
                break;
            case "PING":
                socket.send(":tmi.twitch.tv PONG tmi.twitch.tv " + rest + "\r\n");
                break;
            case "PRIVMSG": {
                int colon = rest.indexOf(" :");
                Channel channel = colon < 0 ? null : channels.get(rest.substring(0, colon).trim().replaceFirst("^#", ""));
                if (channel != null && session.loggedIn && channel.members.contains(socket)) {
                    privmsg(socket, channel, users.get(session.nick), rest.substring(colon + 2));
                }
                break;
            }
            default:
                break;
        }
    }

    private void privmsg(WebSocket socket, Channel channel, User user, String text) {
        String room = "room-id=" + channel.owner.id + ";tmi-sent-ts=" + System.currentTimeMillis();
        String target = " #" + channel.owner.login;
        String[] words = text.split(" ");
        boolean moderator = user == channel.owner || channel.moderators.contains(user.login);
        if (text.startsWith("/") && words.length > 1 && words[0].equals("/mod") && user == channel.owner) {
            channel.moderators.add(words[1].toLowerCase());
        } else if (text.startsWith("/") && words.length > 1 && words[0].equals("/delete") && moderator) {
            String[] deleted = channel.messages.remove(words[1]);
            if (deleted != null) {
                send(channel, null, "@login=" + deleted[0] + ";" + room + ";target-msg-id=" + words[1] + " :tmi.twitch.tv CLEARMSG" + target + " :" + deleted[1]);
            }
        } else if (text.startsWith("/") && words.length > 1 && (words[0].equals("/timeout") || words[0].equals("/ban")) && moderator) {
            User banned = users.get(words[1].toLowerCase());
            if (banned != null) {
                String duration = words[0].equals("/timeout") ? "ban-duration=" + (words.length > 2 ? words[2] : "600") + ";" : "";
                send(channel, null, "@" + duration + room + ";target-user-id=" + banned.id + " :tmi.twitch.tv CLEARCHAT" + target + " :" + banned.login);
            }
        } else if (text.equals("/clear") && moderator) {
            send(channel, null, "@" + room + " :tmi.twitch.tv CLEARCHAT" + target);
        } else if (!text.startsWith("/")) {
            Map<String, String> tags = userTags(channel, user);
            tags.put("emotes", emoteRanges(channel, text));
            channel.messages.put(tags.get("id"), new String[]{user.login, text});
            send(channel, socket, line(tags, ":" + user.login + "!" + user.login + "@" + user.login + ".tmi.twitch.tv PRIVMSG" + target, text));
        }
    }

    /** The server side of one chat WebSocket. */
    private final class Irc extends Hosts.Relay {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            sessions.put(socket, new Session());
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            Session session = sessions.get(socket);
            for (String line : text.split("\r?\n")) {
                if (!line.isEmpty() && session != null) {
                    command(socket, session, line);
                }
            }
        }

        @Override
        protected void leave(WebSocket socket) {
            TwitchHosts.this.leave(socket);
        }
    }

    private synchronized void leave(WebSocket socket) {
        sessions.remove(socket);
        for (Channel channel : channels.values()) {
            channel.members.remove(socket);
        }
    }
}
