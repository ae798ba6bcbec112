/*
 * Holds three coroutine contexts, a size resolver, a scale and a precision, and compares and
 * hashes them field by field. equals checks the contexts and the resolver with
 * EqualityUtils.areEqual, and checks scale and precision by identity. hashCode folds the same six
 * values with factor 31 and also mixes in FactoryHolder.INSTANCE three times. toString prints a
 * Defined(...) line that adds fixed null and FactoryHolder entries for values this class does not
 * hold.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.CoroutineContext;

public final class ImageRequestConfig {
    public final CoroutineContext interceptorContext;
    public final CoroutineContext fetcherContext;
    public final CoroutineContext decoderContext;
    public final SizeResolver sizeResolver;
    public final ImageScale scale;
    public final PrecisionMode precision;

    /**
     * Stores each argument as given, with no null check; any field may be null, and hashCode
     * counts a null as 0.
     */
    public ImageRequestConfig(CoroutineContext contextElement, CoroutineContext contextElement2, CoroutineContext contextElement3, SizeResolver sizeResolver, ImageScale imageScale, PrecisionMode precisionMode) {
        this.interceptorContext = contextElement;
        this.fetcherContext = contextElement2;
        this.decoderContext = contextElement3;
        this.sizeResolver = sizeResolver;
        this.scale = imageScale;
        this.precision = precisionMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRequestConfig)) {
            return false;
        }
        ImageRequestConfig imageRequestConfig = (ImageRequestConfig) obj;
        // scale and precision are compared with ==, so two configs match only when they hold the
        // very same ImageScale and PrecisionMode objects.
        return EqualityUtils.areEqual(interceptorContext, imageRequestConfig.interceptorContext) && EqualityUtils.areEqual(fetcherContext, imageRequestConfig.fetcherContext) && EqualityUtils.areEqual(decoderContext, imageRequestConfig.decoderContext) && EqualityUtils.areEqual(sizeResolver, imageRequestConfig.sizeResolver) && scale == imageRequestConfig.scale && precision == imageRequestConfig.precision;
    }

    @Override
    public final int hashCode() {
        CoroutineContext interceptor = interceptorContext;
        int hashCode = (interceptor == null ? 0 : interceptor.hashCode()) * 31;
        CoroutineContext fetcher = fetcherContext;
        int hashCode2 = (hashCode + (fetcher == null ? 0 : fetcher.hashCode())) * 31;
        CoroutineContext decoder = decoderContext;
        // 923521 is 31^4; the null fields in between add nothing
        int hashCode3 = (hashCode2 + (decoder == null ? 0 : decoder.hashCode())) * 923521;
        FactoryHolder factoryHolder = FactoryHolder.INSTANCE;
        // FactoryHolder.INSTANCE adds the same amount to every instance, so it shifts all hashes
        // alike and does not change which configs collide; equals never looks at it.
        int hashCode4 = (factoryHolder.hashCode() + hashCode3) * 31;
        int hashCode5 = (factoryHolder.hashCode() + hashCode4) * 31;
        int hashCode6 = (factoryHolder.hashCode() + hashCode5) * 31;
        SizeResolver resolver = sizeResolver;
        int hashCode7 = (hashCode6 + (resolver == null ? 0 : resolver.hashCode())) * 31;
        ImageScale imageScale = scale;
        int hashCode8 = (hashCode7 + (imageScale == null ? 0 : imageScale.hashCode())) * 31;
        PrecisionMode precisionMode = precision;
        return hashCode8 + (precisionMode == null ? 0 : precisionMode.hashCode());
    }

    @Override
    public final String toString() {
        FactoryHolder factoryHolder = FactoryHolder.INSTANCE;
        FactoryHolder factoryHolder2 = FactoryHolder.INSTANCE;
        FactoryHolder factoryHolder3 = FactoryHolder.INSTANCE;
        // The three factory entries print the same FactoryHolder.INSTANCE, and fileSystem and the
        // three cache policies always print as null.
        return "Defined(fileSystem=null, interceptorCoroutineContext=" + interceptorContext + ", fetcherCoroutineContext=" + fetcherContext + ", decoderCoroutineContext=" + decoderContext + ", memoryCachePolicy=null, diskCachePolicy=null, networkCachePolicy=null, placeholderFactory=" + factoryHolder + ", errorFactory=" + factoryHolder2 + ", fallbackFactory=" + factoryHolder3 + ", sizeResolver=" + sizeResolver + ", scale=" + scale + ", precision=" + precision + ')';
    }
}
