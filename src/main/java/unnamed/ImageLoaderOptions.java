/*
 * Bundle of image-loader settings: a context, request defaults, three lazily created resources and
 * a component registry. It has value equality, a hash and a text form.
 */
package unnamed;

import android.content.Context;
import kotlin.Lazy;

public final class ImageLoaderOptions {
    public final Context application;

    public final RequestDefaults defaults;

    public final Lazy mainCoroutineContextLazy;

    public final Lazy memoryCacheLazy;

    public final Lazy diskCacheLazy;

    public final ComponentSet componentRegistry;

    public ImageLoaderOptions(Context context, RequestDefaults defaults, Lazy mainCoroutineContextLazy, Lazy memoryCacheLazy, Lazy diskCacheLazy, ComponentSet componentRegistry) {
        this.application = context;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLoaderOptions)) {
            return false;
        }
        ImageLoaderOptions imageLoaderOptions = (ImageLoaderOptions) other;
        // Only the context and the defaults compare by value. The three Lazy holders and the
        // registry must be the very same instances, so options built from separate Lazy objects
        // are unequal.
        return EqualityUtils.areEqual(this.application, imageLoaderOptions.application) && this.defaults.equals(imageLoaderOptions.defaults) && this.mainCoroutineContextLazy == imageLoaderOptions.mainCoroutineContextLazy && this.memoryCacheLazy == imageLoaderOptions.memoryCacheLazy && this.diskCacheLazy == imageLoaderOptions.diskCacheLazy && this.componentRegistry == imageLoaderOptions.componentRegistry;
    }

    public int hashCode() {
        int hashCode = this.application.hashCode();
        // Folds the fields with the multiplier 31, in the order toString prints them.
        // ErrorReporter.DEFAULT's hash fills the slot toString labels eventListenerFactory. The
        // final * 31, with nothing added, lines up with the logger slot that toString prints as
        // null.
        return (((ErrorReporter.DEFAULT.hashCode() + ((this.diskCacheLazy.hashCode() + ((this.memoryCacheLazy.hashCode() + ((this.mainCoroutineContextLazy.hashCode() + ((this.defaults.hashCode() + (hashCode * 31)) * 31)) * 31)) * 31)) * 31)) * 31) + this.componentRegistry.hashCode()) * 31;
    }

    public String toString() {
        ErrorReporter errorReporter = ErrorReporter.DEFAULT;
        // eventListenerFactory and logger are not fields; they are printed as
        // ErrorReporter.DEFAULT and null.
        return "Options(application=" + this.application + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + errorReporter + ", componentRegistry=" + this.componentRegistry + ", logger=" + ((Object) null) + ')';
    }
}
