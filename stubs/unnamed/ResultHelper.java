// Stand-in for the renamed facade of kotlin Result.throwOnFailure and lazy().
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public class ResultHelper {
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
    public static Lazy lazyOf(Function0 initializer) { return LazyKt.lazy(initializer); }

    // model

    // compose

    // libs

    // proto
    public static String format(String template, Object arg) { return com.google.common.base.Strings.lenientFormat(template, arg); }
}
