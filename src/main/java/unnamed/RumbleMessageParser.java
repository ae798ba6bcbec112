/*
 * Turns Rumble JSON into ChatMessage values for plain chat, paid rants and gift subscriptions, and
 * also picks the live entry out of livestream data. Text fields pass through optNonBlankString and
 * then cleanText, which replaces control and invisible characters and caps the length. Rants and
 * gifts always build their id from cleaned fields, while chat builds one only when no id is given.
 * Each parser returns null when its required fields are missing or blank, and time labels use
 * TIME_FORMATTER in the caller's zone.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.Regex;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import java.util.Iterator;
import kotlin.text.MatchResult;

public abstract class RumbleMessageParser {
    /**
     * Matches emotes written as :r+name:, with group 1 holding r+name; parseChat strips the r+
     * prefix.
     */
    public static final Regex EMOTE_PATTERN = new Regex(":(r\\+[A-Za-z0-9_-]+):");
    /** The channel page's rum-videos-grid JSON block (group 1) and an HLS playlist URL. */
    public static final Regex VIDEOS_GRID_PATTERN = new Regex("rum-videos-grid[^>]*>\\s*(\\{.*?\\})\\s*<", kotlin.text.RegexOption.DOT_MATCHES_ALL);
    /**
     * Stops at whitespace, quotes and angle brackets, and accepts an optional query after .m3u8.
     */
    public static final Regex HLS_URL_PATTERN = new Regex("https://[^\\s\"'<>]+\\.m3u8(\\?[^\\s\"'<>]*)?");
    /**
     * 24-hour clock, so a time of 2:05 pm renders as 14:05.
     */
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");
    // control, invisible formatting and tag characters
    public static final Regex CONTROL_CHAR_PATTERN = new Regex("[\\p{Cntrl}\\u061C\\u180E\\u200B\\u200C\\u200E\\u200F\\u202A-\\u202E\\u2060-\\u2069\\uFEFF\\x{E0000}-\\x{E007F}]");

    // "livestreams" may be an array or a single object; falls back to "latest_livestream".
    // Returns the first entry flagged as live, or null.
    public static final JSONObject findLiveStream(JSONObject json) throws JSONException {
        List streams;
        // The array form is checked first because optJSONArray is null when livestreams holds an
        // object. Array entries that are not objects are skipped.
        if (json.optJSONArray("livestreams") != null) {
            JSONArray array = json.getJSONArray("livestreams");
            IntRange indices = RangeUtils.until(0, array.length());
            ArrayList objects = new ArrayList<>();
            streams = objects;
            IntIterator cursor = (IntIterator) indices.iterator();
            while (cursor.hasNext()) {
                JSONObject entry = array.optJSONObject(cursor.nextInt());
                if (entry != null) {
                    objects.add(entry);
                }
            }
        } else if (json.optJSONObject("livestreams") != null) {
            streams = ListUtils.listOf(json.getJSONObject("livestreams"));
        } else if (json.optJSONObject("latest_livestream") != null) {
            streams = ListUtils.listOf(json.getJSONObject("latest_livestream"));
        } else {
            streams = EmptyItems.INSTANCE;
        }
        // Entries without is_live count as not live; when no candidate list exists the loop has
        // nothing to scan.
        for (Object stream : streams) {
            if (((JSONObject) stream).optBoolean("is_live", false)) {
                return (JSONObject) stream;
            }
        }
        return null;
    }

    public static final ChatMessage parseChat(JSONObject item, ZoneId zone) {
        JSONObject json = item;
        String point = null;
        String nonBlankString = optNonBlankString(json, "text");
        // Text is capped at 500 characters. Text made only of control or invisible characters
        // becomes empty after cleaning and trimming, so no message is returned for it.
        String str = nonBlankString != null ? cleanText(500, nonBlankString) : null;
        if (str == null) {
            str = "";
        }
        if (str.length() == 0) {
            return null;
        }
        String optNonBlankString = optNonBlankString(json, "username");
        String cleanText = optNonBlankString != null ? cleanText(40, optNonBlankString) : null;
        String str2 = cleanText == null ? "" : cleanText;
        // Usernames are capped at 40 characters, and a blank one shows as ?.
        String str3 = StringUtil.isBlank(str2) ? "?" : str2;
        String optNonBlankString2 = optNonBlankString(json, "created_on");
        Long parseMillis = ChatMessageUtils.parseTimestamp(optNonBlankString2);
        // A missing or unparseable created_on falls back to the current time, while the time label
        // stays null.
        long observeValue = parseMillis != null ? parseMillis.longValue() : System.currentTimeMillis();
        String optNonBlankString3 = optNonBlankString(json, "id");
        if (optNonBlankString3 == null) {
            // Without an id, one is built from the user, created_on cut to 40 and the text: user
            // bob, no created_on and text hi give rumble:bob||hi.
            StringBuilder append = new StringBuilder().append("rumble:").append(str3).append('|');
            if (optNonBlankString2 == null) {
                optNonBlankString2 = "";
            }
            optNonBlankString3 = append.append(StringUtil.truncate(40, optNonBlankString2)).append('|').append(str).toString();
        }
        List arrayList = new ArrayList();
        int i = 0;
        // Splits the text around emote matches: 'hi :r+wave: yo' yields plain 'hi ', emote 'wave'
        // (cut to 24) and plain ' yo'. getLast is inclusive, hence the +1.
        Iterator matches = EMOTE_PATTERN.findAll(str, 0).iterator();
        while (matches.hasNext()) {
            MatchResult match = (MatchResult) matches.next();
            String substring = str.substring(i, match.getRange().getFirst());
            if (substring.length() > 0) {
                arrayList.add(new ChatTag(4, substring, false));
            }
            String truncate = StringUtil.truncate(24, StringUtil.stripPrefix((String) match.getGroupValues().get(1), "r+"));
            if (truncate.length() > 0) {
                arrayList.add(new ChatTag(4, truncate, true));
            }
            i = match.getRange().getLast() + 1;
        }
        String substring2 = str.substring(i);
        if (substring2.length() > 0) {
            arrayList.add(new ChatTag(4, substring2, false));
        }
        List trimWhitespace = ChatMessageUtils.trimWhitespace(arrayList);
        String plainText = ChatMessageUtils.plainText(trimWhitespace);
        if (parseMillis != null) {
            point = TIME_FORMATTER.format(Instant.ofEpochMilli(parseMillis.longValue()).atZone(zone));
        }
        return new ChatMessage(optNonBlankString3, str3, null, plainText, null, point, Long.valueOf(observeValue), Platform.RUMBLE, trimWhitespace, null, null, 7428);
    }

    public static final ChatMessage parseRant(JSONObject item, ZoneId zone) {
        JSONObject json = item;
        // Only numeric amounts count, so a string such as "5" sets neither flag and the rant is
        // dropped.
        boolean hasCents = json.opt("amount_cents") instanceof Number;
        boolean hasDollars = json.opt("amount_dollars") instanceof Number;
        if (hasCents || hasDollars) {
            String optNonBlankString = optNonBlankString(json, "username");
            String cleanText = optNonBlankString != null ? cleanText(40, optNonBlankString) : null;
            String str = cleanText == null ? "" : cleanText;
            String str2 = StringUtil.isBlank(str) ? "?" : str;
            String optNonBlankString2 = optNonBlankString(json, "text");
            String cleanText2 = optNonBlankString2 != null ? cleanText(500, optNonBlankString2) : null;
            String optNonBlankString3 = optNonBlankString(json, "created_on");
            Long parseMillis = ChatMessageUtils.parseTimestamp(optNonBlankString3);
            // Cents take precedence over dollars. Cents are clamped to 0..Integer.MAX_VALUE, and
            // dollars to 0..21474836 so that the amount times 100 (2147483600) still fits in an
            // int.
            int amountCents = (int) (hasCents ? RangeUtils.coerceIn(json.optLong("amount_cents", 0L), 0L, 2147483647L) : RangeUtils.coerceIn(json.optLong("amount_dollars", 0L), 0L, 21474836L) * 100L);
            String concat;
            // Example: 123456 cents gives bob ranted $1,234.56, 105 cents gives $1.05 through the
            // zero padding, 500 gives $5, and 0 gives bob ranted with no amount.
            if (amountCents > 0) {
                int cents = amountCents % 100;
                String dollars = String.format(Locale.US, "%,d", amountCents / 100);
                concat = ConcatUtils.concat(str2, " ranted ", cents == 0 ? "$".concat(dollars) : "$" + dollars + "." + StringUtil.padStart(2, String.valueOf(cents)));
            } else {
                concat = str2.concat(" ranted");
            }
            // Non-blank rant text follows after a colon, and the whole line is capped at 500
            // characters.
            String truncate = StringUtil.truncate(500, (cleanText2 == null || StringUtil.isBlank(cleanText2)) ? concat : ConcatUtils.concat(concat, ": ", cleanText2));
            // The id is always rumble-rant:user|created_on cut to 40|amount in cents|text, for
            // example rumble-rant:bob||500| when there is no date or text.
            StringBuilder append = new StringBuilder().append("rumble-rant:").append(str2).append('|');
            if (optNonBlankString3 == null) {
                optNonBlankString3 = "";
            }
            StringBuilder append2 = append.append(StringUtil.truncate(40, optNonBlankString3)).append('|').append(amountCents).append('|');
            if (cleanText2 == null) {
                cleanText2 = "";
            }
            String sb = append2.append(cleanText2).toString();
            // Unlike parseChat, a missing timestamp is not replaced by the current time here, so
            // both the label and the timestamp stay null.
            String format = parseMillis != null ? TIME_FORMATTER.format(Instant.ofEpochMilli(parseMillis.longValue()).atZone(zone)) : null;
            List arrayList = ListUtils.listOf(new ChatTag(6, truncate, false));
            return new ChatMessage(sb, str2, null, truncate, null, format, parseMillis, Platform.RUMBLE, arrayList, null, ChatMessageKind.RANT, 5380);
        }
        return null;
    }

    public static final ChatMessage parseGift(JSONObject item, ZoneId zone, long createdAtMillis) {
        JSONObject json = item;
        String optNonBlankString = optNonBlankString(json, "purchased_by");
        // A gift needs a buyer name that is still non-blank after cleaning and a numeric
        // total_gifts; otherwise null is returned.
        if (optNonBlankString != null) {
            String cleanText = cleanText(40, optNonBlankString);
            String str = StringUtil.isBlank(cleanText) ? null : cleanText;
            if (str != null && (json.opt("total_gifts") instanceof Number)) {
                int coerceInLong = (int) RangeUtils.coerceIn(json.optLong("total_gifts", 0L), 0L, 2147483647L);
                String optNonBlankString2 = optNonBlankString(json, "gift_type");
                String cleanText2 = optNonBlankString2 != null ? cleanText(40, optNonBlankString2) : null;
                if (cleanText2 == null) {
                    cleanText2 = "";
                }
                long videoId = json.optLong("video_id", 0L);
                // Negative video ids become 0, so the id never carries a minus sign there.
                if (videoId < 0L) {
                    videoId = 0L;
                }
                // The wording depends on the count: 3 gives bob gifted 3 subs, 1 gives bob gifted
                // a sub, and 0 gives bob gifted subs.
                String str2 = coerceInLong > 1 ? str + " gifted " + coerceInLong + " subs" : coerceInLong == 1 ? str + " gifted a sub" : str + " gifted subs";
                // The id is rumble-gift:buyer|count|gift type|video id, and the time label always
                // comes from createdAtMillis rather than from the JSON.
                String sb = "rumble-gift:" + str + '|' + coerceInLong + '|' + cleanText2 + '|' + videoId;
                String format = TIME_FORMATTER.format(Instant.ofEpochMilli(createdAtMillis).atZone(zone));
                List arrayList = ListUtils.listOf(new ChatTag(6, str2, false));
                return new ChatMessage(sb, str, null, str2, null, format, Long.valueOf(createdAtMillis), Platform.RUMBLE, arrayList, null, ChatMessageKind.GIFT, 5380);
            }
        }
        return null;
    }

    public static final String optNonBlankString(JSONObject json, String name) {
        // Returns null when the key is absent, holds JSON null or has a blank string form;
        // otherwise it returns optString's string form.
        if (!json.has(name)) {
            return null;
        }
        if (!json.isNull(name) && !StringUtil.isBlank(json.optString(name, ""))) {
            return json.optString(name, "");
        }
        return null;
    }

    public static final String cleanText(int maxLength, String text) {
        // Each control or invisible character becomes a space before trimming, so it still
        // separates words; StringUtil.truncate then cuts the trimmed text to maxLength.
        return StringUtil.truncate(maxLength, StringUtil.trim(CONTROL_CHAR_PATTERN.replace(text, " ")).toString());
    }
}
