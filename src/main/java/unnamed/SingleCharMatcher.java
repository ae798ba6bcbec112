/*
 * CharMatcher that matches exactly one char and prints it as CharMatcher.is with a four-digit hex
 * escape.
 */
package unnamed;

import com.google.common.base.CharMatcher;

public final class SingleCharMatcher extends CharMatcher {
    public final char expectedChar;

    public SingleCharMatcher(char c) {
        this.expectedChar = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.expectedChar;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        // Writes the char as a \\uXXXX escape
        char[] escape = new char[]{'\\', 'u', 0, 0, 0, 0};
        char c = this.expectedChar;
        for (int i = 0; i < 4; i++) {
            // Fills hex digits from the last slot backwards, one low nibble at a time; e.g. 'A',
            // 0x41, yields the digits 0, 0, 4, 1.
            escape[5 - i] = "0123456789ABCDEF".charAt(c & 0xf);
            c >>= 4;
        }
        sb.append(String.copyValueOf(escape));
        sb.append("')");
        return sb.toString();
    }
}
