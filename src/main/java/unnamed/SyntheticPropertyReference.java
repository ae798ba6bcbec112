/*
 * Property reference owned by BrandingHolder with no bound receiver, whose reflective call never
 * yields a value. throwIfUnsupported throws for synthetic properties or when getReflected returns
 * this same reference, and otherwise repeats the check on the reflected one.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public final class SyntheticPropertyReference extends PropertyReference implements SyntheticCallable, SyntheticCheckable {
    public SyntheticPropertyReference(String owner, String name) {
        super(ReflectionConstants.NO_RECEIVER, BrandingHolder.class, owner, name, 1);
    }

    @Override
    public final Object call(Object receiver) {
        // The throw null is reached only if throwIfUnsupported returns normally.
        this.throwIfUnsupported();
        throw null;
    }

    @Override
    public final KotlinProperty getKotlinProperty() {
        return this;
    }

    @Override
    public final void throwIfUnsupported() {
        if (this.synthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        KotlinProperty reflected = this.getReflected();
        // Any other reflected reference is cast to this class before the check recurses.
        if (reflected == this) {
            throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((SyntheticPropertyReference) (SyntheticCheckable) reflected).throwIfUnsupported();
    }
}
