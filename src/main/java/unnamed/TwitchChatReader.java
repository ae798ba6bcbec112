/*
 * Reads chat from an OkHttp WebSocket that speaks the IRC-style Twitch chat protocol. On open it
 * requests the tags and commands capabilities, logs in under a justinfan nick and joins the
 * channel. Each incoming frame is split into lines, and each line is parsed into an IrcMessage and
 * dispatched by its command: PRIVMSG, USERNOTICE, CLEARCHAT and CLEARMSG become ChatEvents emitted
 * into the producer scope, PING is answered with PONG, and the first valid room-id starts a
 * badge-loading coroutine. All mutable state comes from the constructor and is shared with the
 * caller, including timestamps, the connected flag, the gift set, the room id, the session and the
 * sink deferred. A clean close or a failure completes sink.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.text.Regex;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class TwitchChatReader extends WebSocketListener {
    /**
     * Is sent in the JOIN command after a '#', so it is expected without one.
     */
    public final String channel;
    /**
     * Is set to SystemClock.elapsedRealtime for each incoming frame before any parsing, so frames
     * that parse to nothing still count as activity.
     */
    public final AtomicLong lastActivity;
    public final TwitchChatParser parser;
    public final ProducerScope scope;
    /**
     * Is handed, together with connected, to TwitchChatParser.markConnectedOnce on each JOIN,
     * PRIVMSG or USERNOTICE; this class never reads either value itself.
     */
    public final AtomicLong connectedAt;
    public final AtomicBoolean connected;
    /**
     * Holds the origin ids of mystery-gift notices in insertion order and is trimmed back to 256
     * by dropping the oldest entry.
     */
    public final LinkedHashSet recentGifts;
    /**
     * Must hold a ChatSession before any event-producing line arrives, because its resources are
     * read with no null check.
     */
    public final AtomicReference session;
    /**
     * Stays null until the first non-blank room-id tag that fully matches DIGITS_PATTERN, and
     * keeps that first value.
     */
    public final AtomicReference roomId;
    /**
     * Is written only while it still holds -1, so whichever of onClosing and onClosed runs first
     * records the time of closing.
     */
    public final AtomicLong connectTime;
    /**
     * Is completed with UnitValue when the connection ends through a clean close or a failure; any
     * later completion has no effect.
     */
    public final CompletableDeferred sink;

    /**
     * Stores the caller's own objects, so the caller sees every update this listener makes to the
     * atomics, the set and the deferred.
     */
    public TwitchChatReader(String channel, AtomicLong lastActivity, TwitchChatParser parser, ProducerScope scope, AtomicLong connectedAt, AtomicBoolean connected, LinkedHashSet recentGifts, AtomicReference session, AtomicReference roomId, AtomicLong connectTime, CompletableDeferred sink) {
        this.channel = channel;
        this.lastActivity = lastActivity;
        this.parser = parser;
        this.scope = scope;
        this.connectedAt = connectedAt;
        this.connected = connected;
        this.recentGifts = recentGifts;
        this.session = session;
        this.roomId = roomId;
        this.connectTime = connectTime;
        this.sink = sink;
    }

    @Override
    public final void onClosed(WebSocket socket, int code, String reason) {
        socket.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.connectTime.compareAndSet(-1L, elapsedRealtime);
        // Completing sink here releases whatever is awaiting it once the close handshake has
        // finished.
        this.sink.complete(UnitValue.INSTANCE);
    }

    @Override
    public final void onClosing(WebSocket socket, int code, String reason) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.connectTime.compareAndSet(-1L, elapsedRealtime);
        // Answers the server's close with normal closure code 1000 so that the handshake can
        // finish and onClosed can follow.
        socket.close(1000, null);
    }

    @Override
    public final void onFailure(WebSocket socket, Throwable error, Response response) {
        // A failure completes sink but, unlike the close callbacks, leaves connectTime as it was.
        this.sink.complete(UnitValue.INSTANCE);
    }

    @Override
    public final void onMessage(WebSocket socket, String text) {
        this.lastActivity.set(SystemClock.elapsedRealtime());
        // Takes wall-clock time once, so every event parsed from this frame shares one receive
        // time.
        long receivedAt = System.currentTimeMillis();
        // A frame can carry several lines separated by CRLF; empty pieces, such as the one after a
        // trailing CRLF, are skipped.
        for (String rawLine : (List<String>) StringUtil.splitByStrings(text, new String[]{"\r\n"})) {
            if (rawLine.length() > 0) {
                Regex digitsPattern = TwitchChatParser.DIGITS_PATTERN;
                TwitchChatParser twitchChatParser = this.parser;
                twitchChatParser.getClass();
                Regex linePattern = IrcMessageParser.LINE_PATTERN;
                // strip trailing CR/LF characters
                char[] lineEndings = {'\r', '\n'};
                // Walks back from the end while the characters are '\r' or '\n', and the first
                // other character keeps everything up to and including it, so "PING\r\n\n" becomes
                // "PING". A line made only of line endings becomes empty.
                int end = rawLine.length() - 1;
                CharSequence stripped;
                stripEnd:
                {
                    if (end >= 0) {
                        while (true) {
                            int previous = end - 1;
                            char last = rawLine.charAt(end);
                            int match = 0;
                            while (true) {
                                if (match >= 2) {
                                    match = -1;
                                    break;
                                }
                                if (last == lineEndings[match]) {
                                    break;
                                }
                                match++;
                            }
                            if (match < 0) {
                                stripped = rawLine.subSequence(0, end + 1);
                                break stripEnd;
                            }
                            if (previous < 0) {
                                break;
                            }
                            end = previous;
                        }
                    }
                    stripped = "";
                }
                String line = stripped.toString();
                // parse "[@tags] [:prefix] COMMAND params [:trailing]"
                IrcMessage message;
                parse:
                {
                    // An empty line yields no message.
                    if (line.length() == 0) {
                        message = null;
                        break parse;
                    }
                    Map tags = EmptyMapHolder.INSTANCE;
                    // The tags run from after '@' up to the first space; a tagged line with no
                    // space is dropped.
                    if (StringUtil.startsWith(line, '@')) {
                        int space = StringUtil.indexOf(line, ' ', 0, 6);
                        if (space < 0) {
                            message = null;
                            break parse;
                        }
                        String rawTags = line.substring(1, space);
                        line = StringUtil.trim(line.substring(space + 1)).toString();
                        if (rawTags.length() != 0) {
                            tags = new LinkedHashMap<>();
                            // Each ';'-separated tag is key=value. A tag with no '=' maps to an
                            // empty string and empty tags are skipped, so "@a=1;;b" gives {a=1,
                            // b=}.
                            for (String tag : (List<String>) StringUtil.splitByChars(rawTags, new char[]{';'})) {
                                if (tag.length() == 0) {
                                    continue;
                                }
                                int separator = StringUtil.indexOf(tag, '=', 0, 6);
                                if (separator < 0) {
                                    tags.put(tag, "");
                                    continue;
                                }
                                String key = tag.substring(0, separator);
                                String value = tag.substring(separator + 1);
                                if (StringUtil.contains(value, '\\')) {
                                    // unescape the tag value
                                    StringBuilder unescaped = new StringBuilder(value.length());
                                    int index = 0;
                                    while (index < value.length()) {
                                        char current = value.charAt(index);
                                        // Translates \: to ';', \s to a space, \\ to a backslash,
                                        // and \n and \r to those control characters. Any other
                                        // escaped character stands for itself, so "hi\sthere\:"
                                        // becomes "hi there;".
                                        if (current == '\\' && index + 1 < value.length()) {
                                            char escaped = value.charAt(index + 1);
                                            switch (escaped) {
                                                case ':':
                                                    unescaped.append(';');
                                                    break;
                                                case '\\':
                                                    unescaped.append('\\');
                                                    break;
                                                case 'n':
                                                    unescaped.append('\n');
                                                    break;
                                                case 'r':
                                                    unescaped.append('\r');
                                                    break;
                                                case 's':
                                                    unescaped.append(' ');
                                                    break;
                                                default:
                                                    unescaped.append(escaped);
                                                    break;
                                            }
                                            index += 2;
                                            continue;
                                        }
                                        // A backslash in the last position has nothing to escape
                                        // and is dropped.
                                        if (current != '\\') {
                                            unescaped.append(current);
                                        }
                                        index++;
                                    }
                                    value = unescaped.toString();
                                }
                                tags.put(key, value);
                            }
                        }
                    }
                    String nick;
                    if (StringUtil.startsWith(line, ':')) {
                        int space = StringUtil.indexOf(line, ' ', 0, 6);
                        if (space < 0) {
                            message = null;
                            break parse;
                        }
                        String prefix = line.substring(1, space);
                        String user = StringUtil.substringBefore(prefix, '!', prefix);
                        nick = StringUtil.substringBefore(user, '@', user);
                        if (nick.length() <= 0) {
                            nick = null;
                        }
                        line = StringUtil.trim(line.substring(space + 1)).toString();
                    } else {
                        nick = null;
                    }
                    // A line that holds only tags and a prefix has no command and is dropped.
                    if (line.length() == 0) {
                        message = null;
                        break parse;
                    }
                    // The first " :" starts the trailing text, which may itself contain spaces and
                    // colons, so "PRIVMSG #chan :hi :)" splits into "PRIVMSG #chan" and "hi :)".
                    // If the rest starts with ':', all of it is trailing text, no command remains,
                    // and the message is dropped.
                    int trailingStart = StringUtil.indexOfString(line, " :", 0, false, 6);
                    String trailing;
                    if (trailingStart >= 0) {
                        String head = line.substring(0, trailingStart);
                        trailing = line.substring(trailingStart + 2);
                        line = head;
                    } else if (StringUtil.startsWith(line, ':')) {
                        trailing = line.substring(1);
                        line = "";
                    } else {
                        trailing = null;
                    }
                    // Runs of spaces produce empty pieces, which are skipped.
                    Iterable parts = StringUtil.splitByChars(line, new char[]{' '});
                    ArrayList params = new ArrayList<>();
                    for (Object part : parts) {
                        if (((String) part).length() > 0) {
                            params.add(part);
                        }
                    }
                    String commandName = (String) CollectionUtil.firstOrNull(params);
                    if (commandName == null) {
                        message = null;
                    } else {
                        // the first parameter starting with '#' names the channel
                        Iterator paramIterator = CollectionUtil.tail(params).iterator();
                        Object target;
                        do {
                            if (!paramIterator.hasNext()) {
                                target = null;
                                break;
                            }
                            target = paramIterator.next();
                        } while (!StringUtil.startsWith((String) target, '#'));
                        String channelParam = (String) target;
                        // The '#' is removed, and with no such parameter the channel stays null.
                        // The command itself is never taken as the channel, because the search
                        // starts after it.
                        String channelName = channelParam != null ? StringUtil.removePrefix(channelParam, "#") : null;
                        message = new IrcMessage(tags, nick, commandName, channelName, trailing);
                    }
                }
                if (message != null) {
                    final String command = message.command;
                    // The room-id tag is checked on every parsed message, whatever its command.
                    String roomIdTag = (String) message.tags.get("room-id");
                    int commandHash = command.hashCode();
                    final ProducerScope chatScope = this.scope;
                    final AtomicReference sessionRef = this.session;
                    final AtomicLong connectedAtRef = this.connectedAt;
                    final AtomicBoolean connectedFlag = this.connected;
                    if (roomIdTag != null) {
                        if (StringUtil.isBlank(roomIdTag)) {
                            roomIdTag = null;
                        }
                        // compareAndSet stores the first valid id and starts one badge-loading
                        // coroutine for it. If a value is already stored, the loop reads it as
                        // non-null and stops; it retries only if the reference reads null again.
                        if (roomIdTag != null && TwitchChatParser.DIGITS_PATTERN.matches(roomIdTag)) {
                            AtomicReference roomIdRef;
                            do {
                                roomIdRef = this.roomId;
                                if (roomIdRef.compareAndSet(null, roomIdTag)) {
                                    Builders.launch(chatScope, null, new BadgeLoadCoroutine2(twitchChatParser, roomIdTag, sessionRef, (byte) 0), 3);
                                    break;
                                }
                            } while (roomIdRef.get() == null);
                        }
                    }
                    // Dispatches on the command's hash and confirms with equals; any other command
                    // is ignored after the room-id check.
                    switch (commandHash) {
                        case -1449317789:
                            if (command.equals("USERNOTICE")) {
                                TwitchChatParser.markConnectedOnce(chatScope, connectedAtRef, connectedFlag);
                                Set giftDedupSet = this.recentGifts;
                                giftDedupSet.getClass();
                                String origin = (String) message.tags.get("msg-param-origin-id");
                                if (origin == null || StringUtil.isBlank(origin)) {
                                    origin = null;
                                }
                                // A mystery-gift notice records its origin id and is still
                                // emitted, and a single-gift notice whose origin id is already
                                // recorded is not emitted. For example, a submysterygift with
                                // origin X stores X, and a later subgift with origin X is dropped.
                                // Notices without a non-blank origin id are never suppressed.
                                boolean isGiftDup = false;
                                if (origin != null) {
                                    String tagMsgId = (String) message.tags.get("msg-id");
                                    // When msg-id is sharedchatnotice or missing, the notice type
                                    // is read from source-msg-id instead.
                                    String msgId = (tagMsgId == null || tagMsgId.equals("sharedchatnotice")) ? (String) message.tags.get("source-msg-id") : tagMsgId;
                                    if (msgId != null) {
                                        switch (msgId) {
                                            case "anonsubgift":
                                            case "subgift":
                                                isGiftDup = giftDedupSet.contains(origin);
                                                break;
                                            case "anonsubmysterygift":
                                            case "submysterygift":
                                                // Trims only after a new id is added and the size
                                                // passes 256, removing the oldest entry, so the set
                                                // goes from 257 back to 256.
                                                if (giftDedupSet.add(origin) && giftDedupSet.size() > 256) {
                                                    Iterator it = giftDedupSet.iterator();
                                                    if (it.hasNext()) {
                                                        it.next();
                                                        it.remove();
                                                    }
                                                }
                                                break;
                                        }
                                    }
                                }
                                if (!isGiftDup) {
                                    // parseEvent may return null, and then nothing is emitted.
                                    ChatEvent event = twitchChatParser.parseEvent(message, ((ChatSession) sessionRef.get()).resources, receivedAt);
                                    if (event == null) {
                                        break;
                                    } else {
                                        ChatEvents.emit(chatScope, "TwitchChatConnector", event);
                                    }
                                }
                            }
                            break;
                        case 2282794:
                            if (command.equals("JOIN")) {
                                TwitchChatParser.markConnectedOnce(chatScope, connectedAtRef, connectedFlag);
                            }
                            break;
                        case 2455922:
                            if (command.equals("PING")) {
                                String pongText = message.trailing;
                                // Echoes the PING's trailing text, or an empty one if there is
                                // none, so "PING :tmi.twitch.tv" is answered with "PONG
                                // :tmi.twitch.tv".
                                socket.send("PONG :" + (pongText != null ? pongText : ""));
                            }
                            break;
                        case 403496530:
                            if (command.equals("PRIVMSG")) {
                                TwitchChatParser.markConnectedOnce(chatScope, connectedAtRef, connectedFlag);
                                ChatEvent privmsgEvent = twitchChatParser.parseEvent(message, ((ChatSession) sessionRef.get()).resources, receivedAt);
                                if (privmsgEvent == null) {
                                    break;
                                } else {
                                    ChatEvents.emit(chatScope, "TwitchChatConnector", privmsgEvent);
                                }
                            }
                            break;
                        case 1516137221:
                            if (!command.equals("CLEARCHAT")) {
                                break;
                            }
                            // Clear notices are parsed and emitted without marking the connection
                            // as connected.
                            ChatEvent clearChatEvent = twitchChatParser.parseEvent(message, ((ChatSession) sessionRef.get()).resources, receivedAt);
                            if (clearChatEvent == null) {
                                break;
                            } else {
                                ChatEvents.emit(chatScope, "TwitchChatConnector", clearChatEvent);
                            }
                            break;
                        case 1572938260:
                            if (!command.equals("CLEARMSG")) {
                                break;
                            }
                            ChatEvent clearMsgEvent = twitchChatParser.parseEvent(message, ((ChatSession) sessionRef.get()).resources, receivedAt);
                            if (clearMsgEvent == null) {
                                break;
                            } else {
                                ChatEvents.emit(chatScope, "TwitchChatConnector", clearMsgEvent);
                            }
                            break;
                    }
                }
            }
        }
    }

    @Override
    public final void onOpen(WebSocket socket, Response response) {
        // The tags capability makes the server attach the @tags this class reads, such as room-id
        // and msg-id.
        socket.send("CAP REQ :twitch.tv/tags twitch.tv/commands");
        // Logs in under justinfan plus a random number drawn with bounds 1000 and 99999, and sends
        // no PASS command.
        socket.send("NICK justinfan" + RandomSource.DEFAULT.nextInt(1000, 99999));
        socket.send("JOIN #" + this.channel);
    }
}
