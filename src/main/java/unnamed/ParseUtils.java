package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.Regex;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public abstract class ParseUtils {
    /**
     * Matches control characters plus invisible formatting and bidirectional code points, the
     * byte-order mark and the Unicode tag block.
     */
    public static final Regex CONTROL_CHARS_PATTERN = new Regex("[\\p{Cntrl}\\u061C\\u180E\\u200B\\u200C\\u200E\\u200F\\u202A-\\u202E\\u2060-\\u2069\\uFEFF\\x{E0000}-\\x{E007F}]");
    public static final DateTimeFormatter TIME_FORMAT;

    static {
        // Hours are 24-hour with a leading zero, for example 09:05.
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("HH:mm");
        TIME_FORMAT = ofPattern;
    }

    /**
     * Keys are the set id and version id joined by '/', so set "s1" with version "v2" gives
     * "s1/v2". A repeated key replaces the earlier URL but keeps the map's original insertion
     * slot.
     */
    public static final void putHttpsUrls(LinkedHashMap linkedHashMap, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            EmoteSet emoteSet = (EmoteSet) it.next();
            ArrayList versions = emoteSet.versions;
            int size = versions.size();
            int i = 0;
            while (i < size) {
                EmoteVersion emoteVersion = (EmoteVersion) versions.get(i);
                i++;
                // Largest available image first
                String str = emoteVersion.url4x;
                if (str == null) {
                    str = emoteVersion.url2x;
                    if (str == null) {
                        str = emoteVersion.url1x;
                    }
                }
                // Only the chosen URL is tested, so a non-https 4x URL skips the version even if
                // its 1x URL is https.
                if (str != null) {
                    if (!StringParsing.startsWith(str, "https://", false)) {
                        str = null;
                    }
                    if (str != null) {
                        linkedHashMap.put(emoteSet.setId + "/" + emoteVersion.id, str);
                    }
                }
            }
        }
    }

    /**
     * The system default zone is looked up on each call.
     */
    public static String formatEpochMillis(String input) {
        ZoneId zoneId = ZoneId.systemDefault();
        if (input != null) {
            String trimmed = StringUtil.trim(input).toString();
            if (trimmed == null) {
                return null;
            }
            if (!(trimmed.length() > 0)) {
                trimmed = null;
            }
            if (trimmed == null) {
                return null;
            }
            // Non-numeric text gives null. A number is read as milliseconds since the epoch, so
            // "0" shows as 00:00 when the default zone is UTC. Any exception from building or
            // formatting the time is turned into null.
            Long longOrNull = StringParsing.toLongOrNull(trimmed);
            if (longOrNull != null) {
                Object formatted;
                try {
                    formatted = Instant.ofEpochMilli(longOrNull.longValue()).atZone(zoneId).format(TIME_FORMAT);
                } catch (Throwable th) {
                    formatted = new ErrorResult(th);
                }
                return (String) (!(formatted instanceof ErrorResult) ? formatted : null);
            }
        }
        return null;
    }

    /**
     * Returns null for blank input, unparseable JSON or a non-empty array that yields no versions;
     * "[]" gives an empty list.
     */
    public static final List parseSetList(String input) {
        Object errorResult;
        if (StringUtil.isBlank(input)) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray(input);
            IntRange untilRange = RangeUtils.untilRange(0, jSONArray.length());
            ArrayList arrayList = new ArrayList();
            Iterator it = untilRange.iterator();
            while (((IntIterator) it).hasNext()) {
                JSONObject optJSONObject = jSONArray.optJSONObject(((IntIterator) it).nextInt());
                EmoteSet emoteSet = null;
                if (optJSONObject != null) {
                    // A missing or blank set_id drops the whole object. A set with no versions
                    // array is dropped, but one whose versions all fail is kept with an empty
                    // list.
                    String optString = optJSONObject.optString("set_id");
                    if (StringUtil.isBlank(optString)) {
                        optString = null;
                    }
                    if (optString != null) {
                        JSONArray optJSONArray = optJSONObject.optJSONArray("versions");
                        if (optJSONArray != null) {
                            IntRange untilRange2 = RangeUtils.untilRange(0, optJSONArray.length());
                            ArrayList arrayList2 = new ArrayList();
                            Iterator it2 = untilRange2.iterator();
                            while (((IntIterator) it2).hasNext()) {
                                JSONObject optJSONObject2 = optJSONArray.optJSONObject(((IntIterator) it2).nextInt());
                                EmoteVersion emoteVersion = null;
                                if (optJSONObject2 != null) {
                                    String optString2 = optJSONObject2.optString("id");
                                    if (StringUtil.isBlank(optString2)) {
                                        optString2 = null;
                                    }
                                    if (optString2 != null) {
                                        String optString3 = optJSONObject2.optString("image_url_4x");
                                        if (StringUtil.isBlank(optString3)) {
                                            optString3 = null;
                                        }
                                        String optString4 = optJSONObject2.optString("image_url_2x");
                                        if (StringUtil.isBlank(optString4)) {
                                            optString4 = null;
                                        }
                                        String optString5 = optJSONObject2.optString("image_url_1x");
                                        if (StringUtil.isBlank(optString5)) {
                                            optString5 = null;
                                        }
                                        String str = optString3 != null ? optString3 : optString4 != null ? optString4 : optString5;
                                        if (str != null && StringParsing.startsWith(str, "https://", false)) {
                                            emoteVersion = new EmoteVersion(optString2, optString3, optString4, optString5);
                                        }
                                    }
                                }
                                if (emoteVersion != null) {
                                    arrayList2.add(emoteVersion);
                                }
                            }
                            emoteSet = new EmoteSet(optString, arrayList2);
                        }
                    }
                }
                if (emoteSet != null) {
                    arrayList.add(emoteSet);
                }
            }
            // For example, two sets whose versions were all rejected sum to 0 and return null,
            // while a single surviving version keeps the whole list, including any empty sets.
            if (jSONArray.length() > 0) {
                Iterator it3 = arrayList.iterator();
                int i = 0;
                while (it3.hasNext()) {
                    i += ((EmoteSet) it3.next()).versions.size();
                }
                if (i == 0) {
                    return null;
                }
            }
            errorResult = arrayList;
        } catch (Throwable th) {
            errorResult = new ErrorResult(th);
        }
        return (List) (!(errorResult instanceof ErrorResult) ? errorResult : null);
    }

    /**
     * countHolder carries the number of characters still allowed; empty text or an exhausted
     * budget adds nothing.
     */
    public static final void appendTruncated(CountHolder countHolder, ArrayList arrayList, String str, boolean z) {
        String truncate;
        if (str.length() == 0 || countHolder.value <= 0) {
            return;
        }
        if (str.length() > countHolder.value) {
            truncate = StringUtil.truncate(countHolder.value, str);
        } else {
            truncate = str;
        }
        arrayList.add(new ChatTag(4, truncate, z));
        // The budget drops by the length actually appended, so a budget of 5 and the text "abc"
        // leave 2 for the next call.
        countHolder.value -= truncate.length();
    }
}
