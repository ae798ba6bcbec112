/*
 * Turns raw chat text and JSON fields into bounded message segments and small values. parseEmotes
 * blanks out control characters, splits the text into ChatTag text and EmoteChunk emotes under one
 * 500-character budget, then trims both ends. wrapMessage puts a tag in front of such a list and
 * cuts the result to 500 characters again. The JSON helpers answer null or an empty list, not an
 * exception, when a field is missing or malformed.
 */
package unnamed;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.Regex;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;

public abstract class ChatMessageUtils {

    /**
     * Matches a single code point to blank out: control characters, several zero-width and
     * direction-mark characters, the byte-order mark and the tag-character range. Callers replace
     * each match with one space.
     */
    public static final Regex controlCharPattern = new Regex("[\\p{Cntrl}\\u061C\\u180E\\u200B\\u200C\\u200E\\u200F\\u202A-\\u202E\\u2060-\\u2069\\uFEFF\\x{E0000}-\\x{E007F}]");
    /**
     * Matches the inline form [emote:ID:NAME]. Group 1 is the digit id, and group 2 is a non-empty
     * name running to the first closing bracket.
     */
    public static final Regex emotePattern = new Regex("\\[emote:(\\d+):([^\\]]+)\\]");

    /**
     * A null, empty or whitespace-only message yields only the bare tag. Any other message becomes
     * the tag plus ": " followed by the segments, so tag bob with message [hi] gives [bob: , hi].
     * Both results pass through truncateMessages, so the prefix counts toward the limit.
     */
    public static final List wrapMessage(String tag, List message) {
        return message == null || message.isEmpty() || StringUtil.isBlank(plainText(message)) ?
                ChatMessageUtils.truncateMessages(Lists.listOf(new ChatTag(6, tag, false))) :
                ChatMessageUtils.truncateMessages(
                        Lists2.plus(
                                Lists.listOf(
                                        new ChatTag(2, tag.concat(": "), true)
                                ),
                                message
                        )
                );
    }

    /**
     * Copies segments until 500 characters are used. Text is cut to what remains and dropped if
     * nothing of it survives, and an emote is charged its name length. With 3 left, a text segment
     * hello becomes hel, and the loop stops at the next segment.
     */
    public static final List truncateMessages(List list) {
        List result = new ArrayList(list.size());
        int remaining = 500;
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            MessageSegment segment = (MessageSegment) iterator.next();

            if (remaining <= 0) {
                break;
            }

            int consumed;
            if (segment instanceof ChatTag) {
                String text = ((ChatTag) segment).text;
                String truncated;
                if (text.length() > remaining) {
                    truncated = StringUtil.take(remaining, text);
                } else {
                    truncated = text;
                }

                if (truncated.length() > 0) {
                    result.add(ChatTag.copyWithText((ChatTag) segment, truncated));
                }

                consumed = truncated.length();
            } else if (segment instanceof EmoteChunk) {
                consumed = ((EmoteChunk) segment).name.length();
                // an emote is never cut, the message ends before it instead
                if (consumed > remaining) {
                    break;
                }

                result.add(segment);
            } else {
                Errors.noBranchMatched();
                return null;
            }

            remaining -= consumed;
        }

        return result;
    }

    /**
     * Adds the text as one ChatTag cut to the budget in counter, then subtracts what was added, so
     * successive calls share one budget. Empty text, or a budget already at zero, adds nothing.
     */
    public static final void appendTruncated(CountHolder counter, ArrayList list, String text, boolean isText) {
        if (text.length() != 0) {
            if (counter.value > 0) {
                String truncated = text;
                if (text.length() > counter.value) {
                    truncated = StringUtil.take(counter.value, text);
                }

                list.add(new ChatTag(4, truncated, isText));
                counter.value -= truncated.length();
            }
        }
    }

    /**
     * Reads only the first 8192 characters and turns control characters into spaces before
     * matching emotes. Gaps between matches become plain segments, ids are cut to 20 characters
     * and names to 24, and each name is charged to the same 500 budget. For hi [emote:12:wave] yo
     * the result is 'hi ', emote 12 named wave, then ' yo', spending 10 characters.
     */
    public static List parseEmotes(String message) {
        String cleaned = controlCharPattern.replace(StringUtil.take(8192, message), " ");
        ArrayList segments = new ArrayList();
        CountHolder counter = new CountHolder();
        counter.value = 500;
        Sequence matches = emotePattern.findAll(cleaned, 0);
        Iterator cursor = matches.iterator();
        int position = 0;
        int emoteCount = 0;

        while (cursor.hasNext()) {
            MatchResult match = (MatchResult) cursor.next();
            appendTruncated(counter, segments, cleaned.substring(position, match.getRange().getFirst()), false);
            String id = StringUtil.take(20, (String) match.getGroupValues().get(1));
            String name = StringUtil.take(24, (String) match.getGroupValues().get(2));
            if (emoteCount < 20 && name.length() <= counter.value) {
                segments.add(new EmoteChunk(id, name));
                ++emoteCount;
                counter.value -= name.length();
            } else {
                // over the emote limit or budget: keep the name as plain text
                appendTruncated(counter, segments, name, true);
            }

            // The range end is inclusive, so the next gap starts just after the closing bracket.
            position = match.getRange().getLast() + 1;
        }

        appendTruncated(counter, segments, cleaned.substring(position), false);
        return trimWhitespace(segments);
    }

    /**
     * Looks only at the first and last segments, stripping leading and trailing whitespace
     * respectively. A text segment left empty is removed, while an emote just gets a trimmed name.
     * An empty input is returned as given; otherwise a new list is returned.
     */
    public static final List trimWhitespace(List list) {
        if (list.isEmpty()) {
            return list;
        }

        ArrayList trimmed = new ArrayList(list);
        MessageSegment first = (MessageSegment) Lists2.first(trimmed);
        if (first instanceof ChatTag) {
            ChatTag tag = (ChatTag) first;
            String text = StringUtil.trimStart(tag.text).toString();
            if (text.length() == 0) {
                trimmed.remove(0);
            } else {
                trimmed.set(0, ChatTag.copyWithText(tag, text));
            }
        } else {
            if (!(first instanceof EmoteChunk)) {
                Errors.noBranchMatched();
                return null;
            }
            EmoteChunk emote = (EmoteChunk) first;
            String name = emote.name;
            String text = StringUtil.trimStart(name).toString();
            if (!EqualityUtils.areEqual(text, name)) {
                trimmed.set(0, EmoteChunk.copyWithName(emote, text));
            }
        }

        // The first segment may have been the only one and been removed, so emptiness is checked
        // again.
        if (!trimmed.isEmpty()) {
            MessageSegment last = (MessageSegment) Lists2.last(trimmed);
            if (last instanceof ChatTag) {
                ChatTag tag = (ChatTag) last;
                String text = StringUtil.trimEnd(tag.text).toString();
                if (text.length() == 0) {
                    trimmed.remove(trimmed.size() - 1);
                    return trimmed;
                }
                trimmed.set(trimmed.size() - 1, ChatTag.copyWithText(tag, text));
                return trimmed;
            }
            if (!(last instanceof EmoteChunk)) {
                Errors.noBranchMatched();
                return null;
            }
            EmoteChunk emote = (EmoteChunk) last;
            String name = emote.name;
            String text = StringUtil.trimEnd(name).toString();
            if (!EqualityUtils.areEqual(text, name)) {
                trimmed.set(trimmed.size() - 1, EmoteChunk.copyWithName(emote, text));
                return trimmed;
            }
        }

        return trimmed;
    }

    /**
     * Reads up to 64 badges, skipping entries that aren't objects, have a missing, null or
     * negative months value, or lack a badge_image whose cleaned src, cut to 300 characters, is
     * non-blank. A missing array gives EmptyItems.INSTANCE, and kept badges are sorted with
     * KindComparator.
     */
    public static final List parseSubscriberBadges(JSONObject obj) {
        JSONArray badges = obj.optJSONArray("subscriber_badges");
        if (badges == null) {
            return EmptyItems.INSTANCE;
        }

        ArrayList result = new ArrayList(Math.min(badges.length(), 64));
        int length = badges.length();
        for (int i = 0; i < length && result.size() < 64; i++) {
            JSONObject badge = badges.optJSONObject(i);
            if (badge == null || !badge.has("months") || badge.isNull("months")) {
                continue;
            }

            // optInt falls back to -1 when months can't be read as a number, so the check below
            // drops such entries.
            int months = badge.optInt("months", -1);
            if (months < 0) {
                continue;
            }

            JSONObject image = badge.optJSONObject("badge_image");
            if (image == null) {
                continue;
            }

            String src = optTruncatedString(image, "src", 300);
            if (src == null) {
                continue;
            }

            // only secure image links are accepted
            if (!StringChecks.startsWith(src, "https://", false)) {
                continue;
            }

            result.add(new SubscriberBadge(months, src));
        }

        return Lists2.sortedWith(new KindComparator((byte) 16), result);
    }

    /**
     * Parses an ISO-8601 date-time with an offset into epoch milliseconds. Null input or any parse
     * failure gives null.
     */
    public static final Long parseTimestamp(String string) {
        Long parsed;
        if (string == null) {
            parsed = null;
        } else {
            Object outcome;
            try {
                outcome = OffsetDateTime.parse(string).toInstant().toEpochMilli();
            } catch (Throwable error) {
                outcome = new ErrorResult(error);
            }

            parsed = ((Long) (outcome instanceof ErrorResult ? null : outcome));
        }

        return parsed;
    }

    /**
     * A missing key also counts as JSON null, so the result is null unless the key holds a
     * non-blank value.
     */
    public static final String optNonBlankString(JSONObject obj, String string) {
        if (!obj.isNull(string)) {
            String value = obj.optString(string);
            if (!StringUtil.isBlank(value)) {
                return value;
            }
        }

        return null;
    }

    /**
     * Like optNonBlankString, but the value is first cleaned and cut by truncateCleaned, so text
     * made only of control characters also yields null.
     */
    public static final String optTruncatedString(JSONObject obj, String string, int maxLength) {
        if (!obj.isNull(string)) {
            String raw = obj.optString(string);
            String value = truncateCleaned(maxLength, raw);
            if (!StringUtil.isBlank(value)) {
                return value;
            }
        }

        return null;
    }

    /**
     * Joins the text of every segment, using an emote's name in place of the emote.
     */
    public static final String plainText(List list) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            MessageSegment segment = (MessageSegment) iterator.next();
            String text;
            if (segment instanceof ChatTag) {
                text = ((ChatTag) segment).text;
            } else if (segment instanceof EmoteChunk) {
                text = ((EmoteChunk) segment).name;
            } else {
                Errors.noBranchMatched();
                return null;
            }

            builder.append(text);
        }

        return builder.toString();
    }

    /**
     * Trims before cutting, so leading padding doesn't use up maxLength. The cut can still leave a
     * trailing space: ab cd with limit 3 gives 'ab '.
     */
    public static final String truncateCleaned(int maxLength, String text) {
        return StringUtil.take(maxLength, StringUtil.trim(controlCharPattern.replace(text, " ")).toString());
    }

    /**
     * Uses the JVM's default time zone and 24-hour HH:mm, so 0 in a UTC zone gives 00:00.
     */
    public static String formatTimestamp(long timestamp) {
        ZoneId zone = ZoneId.systemDefault();
        String formatted = Instant.ofEpochMilli(timestamp).atZone(zone).format(timeFormatter);
        return formatted;
    }

    // The names the Kick parsers call these helpers by.
    public static List<MessageSegment> parseSegments(String message) { return parseEmotes(message); }
    public static String truncate(int maxLength, String text) { return truncateCleaned(maxLength, text); }
    public static String renderText(List list) { return plainText(list); }
    public static Long parseTimestampMillis(String string) { return parseTimestamp(string); }
    public static String boundedString(JSONObject obj, String key, int maxLength) { return optTruncatedString(obj, key, maxLength); }
    public static String optMessageText(JSONObject obj, String key) { return optNonBlankString(obj, key); }

    /**
     * Built once in the static block. DateTimeFormatter is immutable, so all callers share this
     * one instance.
     */
    public static final DateTimeFormatter timeFormatter;

    static {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
        timeFormatter = formatter;
    }
}
