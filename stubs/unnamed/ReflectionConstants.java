// Stand-in for kotlin.jvm.internal.CallableReference.NO_RECEIVER under an R8-merged name.
package unnamed;

import kotlin.jvm.internal.CallableReference;

public class ReflectionConstants {
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;
}
