/*
 * Creates an asynchronous Handler for the main Looper once, during class initialisation, reaching
 * Handler.createAsync through reflection.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public abstract class MainThreadHandlers {
    public static final int DEFAULT_FLAGS;
    private static volatile Choreographer choreographer;

    static {
        DEFAULT_FLAGS = 0;
        Object context;
        try {
            // Any Throwable from building the handler is caught into a ResultFailure, so class
            // initialisation does not fail; mainContext is null in that case.
            context = new MainHandlerContext(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            context = new ResultFailure(e);
        }
        MainHandlerContext mainContext = (MainHandlerContext) (context instanceof ResultFailure ? null : context);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            // If the platform lacks createAsync, getDeclaredMethod throws NoSuchMethodException.
            // That exception, and any reflection exception from invoke, is rethrown unchecked.
            Object invoke = Handler.class.getDeclaredMethod("createAsync", new Class[]{Looper.class}).invoke(null, looper);
            return (Handler) invoke;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows the reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
