package unnamed;

import kotlin.Unit;

/** A platform's logo as inline content (kind 0): a node described by the platform's name. */
public final class PlatformLogoContent implements kotlin.jvm.functions.Function3 {
    public final Platform platform;
    public final byte kind;

    public PlatformLogoContent(Platform platform, byte kind) {
        this.platform = platform;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object alternateText, Object composer, Object changed) {
        wl1.a(null, platform + " logo", null, 0L, (qd1) composer, 48);
        return Unit.INSTANCE;
    }
}
