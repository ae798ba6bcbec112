package unnamed;

/**
 * Acts exactly as delegate for every lookup, fold and key removal. The error it carries changes
 * none of those results.
 */
public final class ExceptionWrapper implements ContextElement {
    @Override
    public final ContextElement withContext(ContextElement context) {
        return delegate.withContext(context);
    }

    @Override
    public final ContextEntry get(ContextKey key) {
        return delegate.get(key);
    }

    @Override
    public final Object fold(SuspendFunction operation, Object initial) {
        return delegate.fold(operation, initial);
    }

    @Override
    public final ContextElement minusKey(ContextKey key) {
        return delegate.minusKey(key);
    }

    public ExceptionWrapper(ContextElement delegate, Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }

    public final ContextElement delegate;
    public final Throwable error;
}
