package unnamed;

import java.time.format.DateTimeFormatter;
import kotlin.text.Regex;
import org.json.JSONObject;

/** Text helpers of the YouTube chat mapping and video lookup. */
public final class ChatTextFormatter {
    /** A YouTube video id. */
    public static final Regex DESCRIPTOR = new Regex("[A-Za-z0-9_-]{11}");
    public static final DateTimeFormatter timeFormat = ChatMessageUtils.timeFormatter;

    public static String truncate(int maxLength, String text) {
        return ChatMessageUtils.truncate(maxLength, text);
    }

    public static String getStringOrNull(JSONObject obj, String key) {
        return ChatMessageUtils.optNonBlankString(obj, key);
    }

    /** A Super Chat ("author sent a Super Chat (amount): comment") or, with sticker, a Super Sticker line. */
    public static String formatDetail(String author, String amount, String comment, boolean sticker) {
        String text = author + (sticker ? " sent a Super Sticker" : " sent a Super Chat") + (amount == null || amount.isEmpty() ? "" : " (" + amount + ")");
        return comment == null || comment.isEmpty() ? text : text + ": " + comment;
    }
}
