// Stand-in for Media3's LoadErrorHandlingPolicy.LoadErrorInfo: the load's exception and its HTTP response code (-1 when none).
package unnamed;

import java.io.IOException;

public final class LoadError {
    public final IOException exception;
    public final int responseCode;

    public LoadError(IOException exception, int responseCode) {
        this.exception = exception;
        this.responseCode = responseCode;
    }
}
