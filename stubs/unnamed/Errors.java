// Stand-in for the Kotlin stdlib and R8-outlined throw helpers (error, NoWhenBranchMatchedException, ...) and a merged callback lambda under an R8-merged name.
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Errors implements Function1<Object, Object> {
    public final byte kind;

    public Errors(byte kind) { this.kind = kind; }

    /** Kind 17: the notification-permission result callback, which ignores the result. */
    @Override
    public Object invoke(Object result) { return Unit.INSTANCE; }

    public static void illegalState(String message) { throw new IllegalStateException(message); }
    public static void fail() { throw new IllegalStateException(); }
    public static void fail(String message) { throw new IllegalStateException(message); }
    public static void unexpectedItem() { throw new IllegalStateException(); }
    public static void noWhenBranch() { throw new NoWhenBranchMatchedException(); }
    public static void noBranchMatched() { throw new NoWhenBranchMatchedException(); }
    public static void throwUnchecked(Throwable cause) { throw new RuntimeException(cause); }
    public static void throwNoSuchElement() { throw new NoSuchElementException(); }
    public static void throwIndexOutOfBounds(int size, StringBuilder message) { throw new IndexOutOfBoundsException(message.append(size).toString()); }
}
