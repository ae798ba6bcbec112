// Stand-in for Guava Preconditions.checkArgument(boolean, String, int) under a renamed name and argument order.
package unnamed;

import com.google.common.base.Preconditions;

public final class ArgChecks {
    public static void checkArgument(int arg, String template, boolean expression) {
        Preconditions.checkArgument(expression, template, arg);
    }
}
