/*
 * Pairs a BoundsRequest with a CompletionCallback and formats both for logging.
 */
package unnamed;

public final class RequestEntry {
    public final CompletionCallback continuation;
    public final BoundsRequest request;

    public RequestEntry(BoundsRequest request, CompletionCallback continuation) {
        this.request = request;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        CompletionCallback continuation = this.continuation;
        // When the callback's context carries an element under ELEMENT_KEY, that element is shown
        // in brackets after the hash. The hash is written in base 16, so hashCode 255 prints as
        // Request@ff, and a negative hash keeps its minus sign, as in Request@-1.
        if (continuation.context.get(ContextKeys.ELEMENT_KEY) == null) {
            int hashCode = hashCode();
            EqualityUtils.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            return "Request@" + hex + "(currentBounds()=" + this.request.currentBounds() + ", continuation=" + continuation + ')';
        }
        return "Request@" + Integer.toString(hashCode(), 16) + "[" + continuation.context.get(ContextKeys.ELEMENT_KEY) + "](currentBounds()=" + this.request.currentBounds() + ", continuation=" + continuation + ')';
    }
}
