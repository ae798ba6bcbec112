// Stand-in for precondition helpers (Guava Preconditions, require, check) under an R8-merged name.
package unnamed;

import com.google.common.base.Preconditions;

public class Checks {
    public static void checkArgument(boolean condition) { Preconditions.checkArgument(condition); }
    public static void checkArgument(String message, boolean condition) { Preconditions.checkArgument(condition, message); }
    public static void checkState(String message, boolean condition) { Preconditions.checkState(condition, message); }
    public static <T> T checkNotNull(T value, String name) { return Preconditions.checkNotNull(value, name); }
    public static void fail(String message) { throw new IllegalArgumentException(message); }
    public static void failArgument(int value, int suffix, String prefix) { throw new IllegalArgumentException(prefix + value + (char) suffix); }
    public static void illegalState(String message) { throw new IllegalStateException(message); }

    // compose
    /** The merged alignment lambdas passed to SpacedArrangement; kind tells them apart. */
    public byte kind;

    public Checks(byte kind) { this.kind = kind; }

    public Checks() { }
}
