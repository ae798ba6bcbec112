// Stand-in for kotlin Result.exceptionOrNull() under its renamed name, over a raw result value.
package unnamed;

import kotlin.Result;

public final class ResultExceptionKt {
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Result.Failure) return ((Result.Failure) result).exception;
        return result instanceof ErrorResult ? ((ErrorResult) result).exception : null;
    }
}
