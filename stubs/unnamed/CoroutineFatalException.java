// Stand-in for kotlinx.coroutines CoroutinesInternalError under its renamed name.
package unnamed;

public final class CoroutineFatalException extends Error {
    public CoroutineFatalException(String message, Throwable cause) { super(message, cause); }
}
