/*
 * Turns two JSON emote arrays into Emote lists, merges lists into a name-keyed map, and rewrites
 * chat messages so that words matching an emote name become EmoteChunk segments. replaceEmotes
 * keeps the results in an EmoteCache. The cache is cleared whenever a different map object is
 * passed in, and after each call it holds only the messages from that call. A message is reused
 * rather than rebuilt when its cached original is the same object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

public abstract class EmoteParser {

    public static final jp1 TOKEN_PATTERN = new jp1("\\S+");

    /**
     * When a name repeats, the later emote replaces the earlier one but keeps its place in
     * insertion order; for example, "Kappa" in both lists ends up holding the second list's emote
     * at the first list's position.
     */
    public static final LinkedHashMap mergeByKey(List... listArr) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (List list : listArr) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Emote emote = (Emote) it.next();
                linkedHashMap.put(emote.name, emote);
            }
        }
        return linkedHashMap;
    }

    /**
     * Returns l01.k for a null array. Entries that are not objects, or whose id or code is
     * rejected by uu3.T, are skipped; org.json's optString gives "" for a missing key, so that
     * case reaches the same check. Ids get the "bttv:" prefix.
     */
    public static final List<Emote> parseBttvEmotes(JSONArray jSONArray) {
        if (jSONArray == null) {
            return l01.k;
        }
        ArrayList arrayList = new ArrayList(jSONArray.length());
        int i = 0;
        for (int length = jSONArray.length(); i < length; length = length) {
            JSONObject jSONObjectOptJSONObject = jSONArray.optJSONObject(i);
            if (jSONObjectOptJSONObject != null) {
                String strOptString = jSONObjectOptJSONObject.optString("id");
                if (uu3.T(strOptString)) {
                    strOptString = null;
                }
                if (strOptString != null) {
                    String optionalString = jSONObjectOptJSONObject.optString("code");
                    if (uu3.T(optionalString)) {
                        optionalString = null;
                    }
                    if (optionalString != null) {
                        arrayList.add(new Emote("bttv:" + strOptString, optionalString));
                    }
                }
            }
            i++;
        }
        return arrayList;
    }

    /**
     * Same walk as parseBttvEmotes, but the display text comes from "name" and ids get the "7tv:"
     * prefix.
     */
    public static final List<Emote> parseSevenTvEmotes(JSONArray jSONArray) {
        if (jSONArray == null) {
            return l01.k;
        }
        ArrayList arrayList = new ArrayList(jSONArray.length());
        int i = 0;
        for (int length = jSONArray.length(); i < length; length = length) {
            JSONObject jSONObjectOptJSONObject = jSONArray.optJSONObject(i);
            if (jSONObjectOptJSONObject != null) {
                String strOptString = jSONObjectOptJSONObject.optString("id");
                if (uu3.T(strOptString)) {
                    strOptString = null;
                }
                if (strOptString != null) {
                    String optionalString = jSONObjectOptJSONObject.optString("name");
                    if (uu3.T(optionalString)) {
                        optionalString = null;
                    }
                    if (optionalString != null) {
                        arrayList.add(new Emote("7tv:" + strOptString, optionalString));
                    }
                }
            }
            i++;
        }
        return arrayList;
    }

    /**
     * An empty map returns the input list itself.
     */
    public static final List replaceEmotes(List list, Map map, EmoteCache cache) {
        ChatMessage chatMessageA;
        list.getClass();
        map.getClass();
        HashMap hashMap = cache.entries;
        if (map.isEmpty()) {
            return list;
        }
        // Cached entries belong to one map object, so a different map, even with equal contents,
        // clears them.
        if (cache.emotes != map) {
            cache.emotes = map;
            hashMap.clear();
        }
        // Results from this call, keyed by (source, id). A later message with the same source and
        // id gets the result computed for the first one.
        HashMap map2 = new HashMap(list.size());
        ArrayList<ChatMessage> list2 = new ArrayList<>(w90.f0(list));
        for (ChatMessage key : (List<ChatMessage>) list) {
            Pair entry2 = new Pair(key.source, key.id);
            Object obj = map2.get(entry2);
            if (obj == null) {
                Pair entry = (Pair) hashMap.get(entry2);
                // A cache hit counts only if the stored original is this very message object;
                // otherwise the message is processed again.
                if (entry == null || entry.getFirst() != key) {
                    List list4 = key.parts;
                    // System messages and messages whose removed field is set are never rewritten.
                    if (!map.isEmpty() && !key.isSystem && key.removed == null) {
                        list4.getClass();
                        List newParts;
                        if (!map.isEmpty()) {
                            // Emotes already present count towards the per-message limit.
                            int size;
                            if (list4.isEmpty()) {
                                size = 0;
                            } else {
                                Iterator it2 = list4.iterator();
                                size = 0;
                                while (it2.hasNext()) {
                                    if (((MessageSegment) it2.next()) instanceof EmoteChunk && ++size < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                            List arrayList = new ArrayList(list4.size());
                            boolean z = false;
                            for (MessageSegment g : (List<MessageSegment>) list4) {
                                if (g instanceof ChatTag) {
                                    ChatTag chatTag = (ChatTag) g;
                                    if (!chatTag.hidden) {
                                        String str = chatTag.text;
                                        // Splits the tag text into runs of non-whitespace, and
                                        // each run is looked up by exact name in the map.
                                        zq0 matches = jp1.a(TOKEN_PATTERN, str);

                                        boolean z2 = false;
                                        int i = 0;
                                        ke1 cursor = new ke1(matches);
                                        while (cursor.hasNext()) {
                                            d92 next = (d92) cursor.next();
                                            Matcher matcher = next.a;
                                            String str2 = matcher.group();
                                            str2.getClass();
                                            Emote emote = (Emote) map.get(str2);
                                            if (emote != null) {
                                                // Worked example: in "hi Kappa there", the match
                                                // "Kappa" covers indexes 3–7. "hi " goes out as a
                                                // ChatTag, the emote follows, and i moves to 8;
                                                // after the loop, " there" is added as the tail.
                                                if (next.b().k > i) {
                                                    String strSubstring = str.substring(i, next.b().k);
                                                    arrayList.add(new ChatTag(4, strSubstring, chatTag.hidden));
                                                }
                                                // At most 20 emote chunks per message, counting
                                                // those already present; past that, the word is kept
                                                // as a hidden ChatTag.
                                                if (size < 20) {
                                                    arrayList.add(new EmoteChunk(emote.id, uu3.i0(24, emote.name)));
                                                    size++;
                                                } else {
                                                    arrayList.add(new ChatTag(4, Objects.requireNonNull(matcher.group()), true));
                                                }
                                                z2 = true;
                                                i = next.b().l + 1;
                                            }
                                        }
                                        // A tag with no matching word is passed through unchanged.
                                        if (!z2) {
                                            arrayList.add(g);
                                        } else {
                                            if (i < str.length()) {
                                                String strSubstring2 = str.substring(i);
                                                arrayList.add(new ChatTag(4, strSubstring2, chatTag.hidden));
                                            }
                                            z = true;
                                        }
                                    } else {
                                        arrayList.add(g);
                                    }
                                } else {
                                    arrayList.add(g);
                                }
                            }
                            // The original parts list is kept when no tag changed, so the message
                            // stays the same object and the identity check above matches next
                            // time.
                            if (z) {
                                newParts = arrayList;
                            } else {
                                newParts = list4;
                            }
                        } else {
                            newParts = list4;
                        }
                        if (newParts == list4) {
                            chatMessageA = key;
                        } else {
                            // The copy gets rebuilt plain text from the new parts.
                            chatMessageA = ChatMessage.copy(key, ChatMessageUtils.plainText(newParts), null, newParts, null, 7671);
                        }
                    } else {
                        chatMessageA = key;
                    }
                    entry = new Pair(key, chatMessageA);
                }
                map2.put(entry2, entry);
                obj = entry;
            }
            list2.add((ChatMessage) ((Pair) obj).getSecond());
        }
        // Entries for messages absent from this call are dropped here.
        hashMap.clear();
        hashMap.putAll(map2);
        return list2;
    }

}
