// Stand-in for a renamed facade of java.time's ISO-8601 instant parsing (epoch ms, null when unparseable).
package unnamed;

public final class IsoTimestamps {
    public static Long parse(String text) {
        try {
            return java.time.OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
