// Stand-in for a renamed facade of org.json helpers: a non-blank string or an int, null when absent or JSON null.
package unnamed;

import org.json.JSONObject;

public final class JsonHelpers {
    public static String getStringOrNull(JSONObject json, String key) {
        if (!json.has(key) || json.isNull(key)) return null;
        String value = json.optString(key, "");
        return kotlin.text.StringsKt.isBlank(value) ? null : value;
    }

    public static Integer getIntOrNull(JSONObject json, String key) {
        if (!json.has(key) || json.isNull(key)) return null;
        Object value = json.opt(key);
        if (value instanceof Number) return ((Number) value).intValue();
        return kotlin.text.StringsKt.toIntOrNull(String.valueOf(value));
    }
}
